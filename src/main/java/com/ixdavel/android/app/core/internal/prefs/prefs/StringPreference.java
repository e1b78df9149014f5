package com.ixdavel.android.app.core.internal.prefs.prefs;

import android.content.SharedPreferences;

/**
 * Wraps one string key of the older graph's preferences; GsonSharedPreference stores its JSON
 * through it.
 */
public class StringPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public StringPreference(SharedPreferences preferences, String key) {
        // Without an explicit default, a missing key reads as an empty string.
        this(preferences, key, "");
    }

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String get() {
        return preferences.getString(key, defaultValue);
    }

    public void set(String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * After delete, get() returns the default again.
     */
    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
