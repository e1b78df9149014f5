// Stand-in for the tracking SDK's EllenoEvent (missing from the vendored copy): an event's own
// parameters and the data collected for it.
package com.elleno.asotracking;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class EllenoEvent {

    enum Parameter {
        EVENT,
        USERNAME,
        TVALUE,
        FVALUE,
        IVALUE,
        PURCHASE_RECEIPT_DATA;

        String keyString() {
            return name().toLowerCase(Locale.US);
        }
    }

    private final Map<String, String> parameters;
    private final Map<String, String> collectedData;

    EllenoEvent(Map<String, String> parameters, Map<String, String> collectedData) {
        this.parameters = parameters == null ? new HashMap<String, String>() : parameters;
        this.collectedData = collectedData;
    }

    Map<String, String> getParameters() {
        return parameters;
    }

    Map<String, String> getCollectedData() {
        return collectedData;
    }
}
