package unnamed;

import java.util.Map;

/**
 * Failures are only logged at debug level; conversion and attribution data are received and
 * ignored.
 */
public class AttributionListener implements AttributionCallbacks {

    @Override
    public void onConversionFailure(String message) {
        ErrorReporter.debug(message);
    }

    @Override
    public void onAttributionFailure(String message) {
        ErrorReporter.debug(message);
    }

    @Override
    public void onConversionData(Map<String, String> map) {

    }

    @Override
    public void onAttributionData(Map<String, String> map) {

    }
}
