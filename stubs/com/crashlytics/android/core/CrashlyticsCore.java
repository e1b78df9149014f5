// Stand-in for Crashlytics' CrashlyticsCore: keeps custom keys in memory; reports nothing.
package com.crashlytics.android.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CrashlyticsCore {

    private final boolean disabled;
    private final Map<String, String> keys = new HashMap<>();

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public synchronized Map<String, String> getKeys() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }

    public static class Builder {

        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
