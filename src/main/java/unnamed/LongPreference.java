/*
 * Wraps one long entry in SharedPreferences. Reads fall back to defaultValue when the key is
 * absent (0L with the two-argument constructor), and writes and removals go through apply().
 */
package unnamed;

import android.content.SharedPreferences;

public class LongPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final long defaultValue;

    public LongPreference(SharedPreferences preferences, final String key) {
        this(preferences, key, 0L);
    }

    public LongPreference(SharedPreferences preferences, final String key, final long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long getValue() {
        return preferences.getLong(key, defaultValue);
    }

    public void setValue(long newValue) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following getValue() already returns newValue.
        preferences.edit().putLong(key, newValue).apply();
    }

    public void remove() {
        preferences.edit().remove(key).apply();
    }

}
