/*
 * Wraps one int entry in SharedPreferences. Reads fall back to defaultValue when the key is absent
 * (0 with the two-argument constructor), and writes and removals go through apply().
 */
package unnamed;

import android.content.SharedPreferences;

public class IntPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final int defaultValue;

    public IntPreference(SharedPreferences preferences, final String key) {
        this(preferences, key, 0);
    }

    public IntPreference(SharedPreferences preferences, final String key, final int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int getValue() {
        return preferences.getInt(key, defaultValue);
    }

    public void setValue(int newValue) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following getValue() already returns newValue.
        preferences.edit().putInt(key, newValue).apply();
    }

    public void remove() {
        preferences.edit().remove(key).apply();
    }

}
