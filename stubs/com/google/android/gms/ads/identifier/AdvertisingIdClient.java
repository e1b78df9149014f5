// Stand-in for Google Play services' AdvertisingIdClient: answers a local advertising id, made once
// per process, unless a test sets another id or makes the next lookup fail.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {

    private static Info info = new Info(UUID.randomUUID().toString(), false);
    private static Exception nextFailure;

    /** Test hook: the id and opt-out flag that later lookups return. */
    public static synchronized void setInfo(String id, boolean limitAdTrackingEnabled) {
        info = new Info(id, limitAdTrackingEnabled);
    }

    /**
     * Test hook: the next lookup throws this exception (an IOException, a
     * GooglePlayServicesNotAvailableException, a GooglePlayServicesRepairableException or a
     * RuntimeException).
     */
    public static synchronized void setNextFailure(Exception failure) {
        nextFailure = failure;
    }

    public static synchronized Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException,
            GooglePlayServicesRepairableException {
        Exception failure = nextFailure;
        nextFailure = null;
        if (failure instanceof IOException) {
            throw (IOException) failure;
        } else if (failure instanceof GooglePlayServicesNotAvailableException) {
            throw (GooglePlayServicesNotAvailableException) failure;
        } else if (failure instanceof GooglePlayServicesRepairableException) {
            throw (GooglePlayServicesRepairableException) failure;
        } else if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        } else if (failure != null) {
            throw new IOException(failure);
        }
        return info;
    }

    public static final class Info {

        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
