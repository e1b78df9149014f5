/*
 * Exposes the string stored under the "deviceToken" key as an injectable preference built on the
 * supplied SharedPreferences.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.ixdavel.android.app.core.internal.prefs.prefs.StringPreference;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceTokenPref extends StringPreference {
    @Inject
    public DeviceTokenPref(SharedPreferences preferences) {
        super(preferences, "deviceToken");
    }
}
