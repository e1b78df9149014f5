/*
 * Wraps one boolean entry of SharedPreferences under a fixed key. get returns the default (false
 * unless one is given) while the key is absent, which includes any time after delete. set and
 * delete write through apply(), which updates the in-memory values at once and saves to disk
 * asynchronously, so a get that follows sees the change.
 */
package unnamed;

import android.content.SharedPreferences;

public class BooleanPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, String key) {
        this(preferences, key, false);
    }

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    public void set(boolean value) {
        preferences
                .edit()
                .putBoolean(key, value)
                .apply();
    }

    public void delete() {
        preferences
                .edit()
                .remove(key)
                .apply();
    }
}
