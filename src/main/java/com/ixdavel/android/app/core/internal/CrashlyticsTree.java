package com.ixdavel.android.app.core.internal;

import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;

import timber.log.Timber;

/**
 * Timber tree of the older graph that sends warnings and errors to Crashlytics, and follows the
 * device profile so the Crashlytics user identifier is the share token (as unnamed.CrashlyticsLogger
 * does in the present graph). DiskIxdavelDatabase tells it of each profile update.
 */
public class CrashlyticsTree extends Timber.Tree implements DeviceProfileObserver {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (priority == Log.WARN) {
            Crashlytics.log(message);
        } else if (priority == Log.ERROR) {
            Crashlytics.logException(t != null ? t : new Exception(message));
        }
    }

    @Override
    public void onDeviceProfileUpdate(DeviceProfile deviceProfile) {
        // A null profile or empty token leaves the previous identifier in place.
        if (deviceProfile != null && !TextUtils.isEmpty(deviceProfile.shareToken)) {
            Crashlytics.setUserIdentifier(deviceProfile.shareToken);
        }
    }
}
