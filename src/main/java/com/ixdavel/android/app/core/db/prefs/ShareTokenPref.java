/*
 * Exposes the string stored under the "shareToken" key as an injectable preference on the supplied
 * SharedPreferences.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.ixdavel.android.app.core.internal.prefs.prefs.StringPreference;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareTokenPref extends StringPreference {
    @Inject
    public ShareTokenPref(SharedPreferences preferences) {
        super(preferences, "shareToken");
    }
}
