package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.ixdavel.android.app.core.internal.prefs.prefs.StringPreference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * String preference under "userToken"; renaming the key leaves earlier saved values unread.
 */
@Singleton
public class UserTokenPref extends StringPreference {
    @Inject
    public UserTokenPref(SharedPreferences preferences) {
        super(preferences, "userToken");
    }
}
