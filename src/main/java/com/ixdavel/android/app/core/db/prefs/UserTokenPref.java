package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.ixdavel.android.app.core.internal.prefs.prefs.StringPreference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * String preference under "authToken", the key the present sign-in (RegistrationStore) saves the user's token under.
 */
@Singleton
public class UserTokenPref extends StringPreference {
    @Inject
    public UserTokenPref(SharedPreferences preferences) {
        super(preferences, "authToken");
    }
}
