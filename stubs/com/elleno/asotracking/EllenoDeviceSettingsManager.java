// Stand-in for the tracking SDK's EllenoDeviceSettingsManager (missing from the vendored copy):
// the telephony device id is not read (reported as disabled), the client id is empty and app
// tracking is on.
package com.elleno.asotracking;

import android.content.Context;
import android.provider.Settings;

final class EllenoDeviceSettingsManager {

    boolean getDisableGetDeviceId() {
        return true;
    }

    static String getDeviceId(Context context) {
        return null;
    }

    static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    String getClientId() {
        return "";
    }

    boolean isAppTrackingEnabled() {
        return true;
    }
}
