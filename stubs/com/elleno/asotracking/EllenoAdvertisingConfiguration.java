// Stand-in for the tracking SDK's EllenoAdvertisingConfiguration (missing from the vendored copy):
// reads the advertising id from the (stand-in) AdvertisingIdClient on a background thread and hands
// the result to the callback on the main looper.
package com.elleno.asotracking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

final class EllenoAdvertisingConfiguration {

    abstract static class Callback {
        protected abstract void didRetrieveAdvertisingConfiguration(EllenoAdvertisingConfiguration configuration);
    }

    private final boolean servicesAvailable;
    private final String advertisingIdentifier;
    private final boolean limitAdTracking;

    private EllenoAdvertisingConfiguration(boolean servicesAvailable, String advertisingIdentifier,
                                           boolean limitAdTracking) {
        this.servicesAvailable = servicesAvailable;
        this.advertisingIdentifier = advertisingIdentifier;
        this.limitAdTracking = limitAdTracking;
    }

    static void create(final Context context, final Callback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                EllenoAdvertisingConfiguration configuration;
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    configuration = new EllenoAdvertisingConfiguration(true, info.getId(),
                            info.isLimitAdTrackingEnabled());
                } catch (Exception e) {
                    configuration = new EllenoAdvertisingConfiguration(false, null, false);
                }
                final EllenoAdvertisingConfiguration result = configuration;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.didRetrieveAdvertisingConfiguration(result);
                    }
                });
            }
        }, "EllenoAdvertisingConfiguration").start();
    }

    boolean isGooglePlayLibraryPresent() {
        return true;
    }

    boolean isGooglePlayServicesAvailable() {
        return servicesAvailable;
    }

    String getAdvertisingIdentifier() {
        return advertisingIdentifier;
    }

    boolean limitAdTracking() {
        return limitAdTracking;
    }
}
