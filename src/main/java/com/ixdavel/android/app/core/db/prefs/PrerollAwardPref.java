/*
 * Holds an int under the "prerollAward" key, passing 0 to the base constructor after the key.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.ixdavel.android.app.core.internal.prefs.prefs.IntPreference;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrerollAwardPref extends IntPreference {
    @Inject
    public PrerollAwardPref(SharedPreferences preferences) {
        super(preferences, "prerollAward", 0);
    }
}
