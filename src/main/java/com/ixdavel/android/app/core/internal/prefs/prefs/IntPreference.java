package com.ixdavel.android.app.core.internal.prefs.prefs;

import android.content.SharedPreferences;

/**
 * Wraps one int key of the older graph's preferences.
 */
public class IntPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final int defaultValue;

    public IntPreference(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int get() {
        // The default is returned for a missing key and is never written back.
        return preferences.getInt(key, defaultValue);
    }

    public void set(int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
