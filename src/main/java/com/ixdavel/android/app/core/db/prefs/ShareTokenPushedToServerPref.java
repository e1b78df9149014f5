/*
 * Holds a boolean under the "shareTokenPushedToServer" key, passing false to the base constructor
 * after the key.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import unnamed.BooleanPreference;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareTokenPushedToServerPref extends BooleanPreference {
    @Inject
    public ShareTokenPushedToServerPref(SharedPreferences preferences) {
        super(preferences, "shareTokenPushedToServer", false);
    }
}
