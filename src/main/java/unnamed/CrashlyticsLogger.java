/*
 * A Timber tree that forwards only warnings and errors to Crashlytics and tags reports with the
 * device's share token. Warnings become Crashlytics.log lines. Errors go through logException,
 * either as the given throwable or as a new Exception built from the formatted message. The
 * constructor registers the instance as a device-profile observer with the DataStore's profile
 * storage, and onDeviceProfileUpdate sets the user identifier from there.
 */
package unnamed;

import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;

import javax.inject.Inject;
import javax.inject.Singleton;
import timber.log.Timber;

@Singleton
public class CrashlyticsLogger extends Timber.Tree implements DeviceProfileObserver {

    @Inject
    public CrashlyticsLogger(DataStore dataStore) {
        dataStore.getProfileStorage().addDeviceProfileObserver(this);
    }

    /**
     * This method is left empty, so Timber calls that reach log(), such as debug and info, are
     * dropped.
     */
    @Override
    protected void log(int priority, String tag, String message,
                     Throwable t) {
    }

    @Override
    public void w(String message, Object... args) {
        Crashlytics.log(String.format(message, args));
    }

    @Override
    public void w(Throwable t, String message, Object... args) {
        // The throwable is not forwarded; only the formatted message is logged.
        w(message, args);
    }

    @Override
    public void e(String message, Object... args) {
        Crashlytics.logException(new Exception(String.format(message, args)));
    }

    @Override
    public void e(Throwable t, String message, Object... args) {
        // Only the throwable is sent here; the message and args are not used.
        Crashlytics.logException(t);
    }

    @Override
    public void onDeviceProfileUpdate(DeviceProfile deviceProfile) {
        // A null profile or an empty token makes no call, so any identifier set earlier stays in
        // place.
        if(deviceProfile != null && !TextUtils.isEmpty(deviceProfile.shareToken)) {
            Crashlytics.setUserIdentifier(deviceProfile.shareToken);
        }
    }
}
