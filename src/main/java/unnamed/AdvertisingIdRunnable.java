package unnamed;

import android.app.Application;

import com.appsee.Appsee;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Runs on its own thread because the advertising id lookup blocks.
 */
final class AdvertisingIdRunnable implements Runnable {
    private final Application application;

    private AdvertisingIdRunnable(Application application) {
        this.application = application;
    }

    public static Runnable create(Application application) {
        return new AdvertisingIdRunnable(application);
    }

    @Override
    public void run() {
        // Any failure, such as Play services being unavailable, is only logged, and the Appsee id
        // stays unset.
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
            // A null result leaves the Appsee id unset.
            if (adInfo != null) {
                Appsee.set3rdPartyId("AppsFlyer", adInfo.getId(), true);
            }
        } catch (Exception e) {
            ErrorReporter.error(e, "");
        }
    }
}
