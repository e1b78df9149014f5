/*
 * Follows the device's coarse location and publishes it to the rest of the app. start() picks the
 * best enabled provider for coarse accuracy, registers a listener for updates and stores the last
 * known fix at once. Each later fix is converted by saveLocation(), stored in the DataStore's
 * usage sample storage, and posted on the default EventBus as a LocationChangedEvent.
 */
package unnamed;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.bus.LocationChangedEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;
import org.greenrobot.eventbus.EventBus;

@Singleton
public class LocationTracker {

    public static final long updateIntervalMs = TimeUnit.SECONDS.toMillis(30);
    public final DataStore dataComponent;

    @Inject
    public LocationTracker(DataStore dataComponent) {
        this.dataComponent = dataComponent;
    }

    public void start() {
        LocationManager manager = (LocationManager)IxdavelApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        // The true flag limits the choice to enabled providers; when none fits, the null or empty
        // result skips all registration.
        String provider = manager.getBestProvider(criteria,true);
        if (!TextUtils.isEmpty(provider)) {
            // This overload delivers callbacks on the calling thread's Looper, so start() must run
            // on a thread that has one, and it needs location permission. A minimum distance of 0
            // means movement does not filter updates. Every call to start() registers another
            // listener.
            manager.requestLocationUpdates(provider, updateIntervalMs, 0.f, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (location != null) {
                        EventBus.getDefault().post(new LocationChangedEvent(saveLocation(location)));
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            });
            // The last known fix is stored but not posted on the EventBus; only the listener
            // posts.
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                saveLocation(location);
            }
        }
    }

    public com.ixdavel.android.core.model.Location saveLocation(Location location) {
        com.ixdavel.android.core.model.Location loc = new com.ixdavel.android.core.model.Location(location.getLatitude(), location.getLongitude());
        dataComponent.getUsageSampleStorage().setLocation(loc);
        return loc;
    }

}
