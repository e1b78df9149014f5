/*
 * Keeps a boolean under the "FirstOfferShown" key, using the base constructor that takes no third
 * argument.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import unnamed.BooleanPreference;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirstOfferShownTrackPref extends BooleanPreference {
    @Inject
    public FirstOfferShownTrackPref(SharedPreferences preferences) {
        super(preferences, "FirstOfferShown");
    }
}
