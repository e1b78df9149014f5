/*
 * Wraps one String entry in SharedPreferences, with reads falling back to defaultValue and writes
 * and removals going through apply(); GsonPreference builds on it to keep JSON in this entry.
 */
package unnamed;

import android.content.SharedPreferences;

public class StringPreference {

    private final SharedPreferences preferences;
    protected final String key;
    protected final String defaultValue;

    public StringPreference(SharedPreferences preferences, String key) {
        // With no default given, getValue() returns "" for an absent key, which GsonPreference
        // parses to null.
        this(preferences, key, "");
    }

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getValue() {
        return preferences.getString(key, defaultValue);
    }

    public void setValue(String newValue) {
        preferences.edit().putString(key, newValue).apply();
    }

    public void remove() {
        preferences.edit().remove(key).apply();
    }

}
