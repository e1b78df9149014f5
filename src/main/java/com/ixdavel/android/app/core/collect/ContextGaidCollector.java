/*
 * Looks up the Google Play services advertising ID and wraps it in a Gaid together with the
 * limit-ad-tracking flag and a status string. The lookup sits inside Observable.defer, so it runs
 * on each subscription rather than when collect() is called. The four exceptions it catches become
 * a status value instead of an error signal.
 */
package com.ixdavel.android.app.core.collect;

import android.app.Application;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.ixdavel.android.core.collect.GaidCollector;
import com.ixdavel.android.core.model.Gaid;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class ContextGaidCollector implements GaidCollector {

    private Application application;

    @Inject
    public ContextGaidCollector(Application application) {
        this.application = application;
    }

    @Override
    public Observable<Gaid> collect() {
        return Observable.defer(() -> {
            // These defaults shape the failure result: after any caught exception gaid stays null
            // and optOut stays false, while on success status stays null.
            String gaid = null, status = null;
            boolean optOut = false;
            try {
                AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
                gaid = idInfo.getId();
                optOut = idInfo.isLimitAdTrackingEnabled();
            } catch (IOException e) {
                // I/O failures and repairable Play services problems are reported as "error".
                // Missing Play services and a null pointer are reported as "unsupported".
                status = "error";
                Timber.e(e, "ADID retrieval failed");
            } catch (GooglePlayServicesRepairableException e) {
                status = "error";
                Timber.e(e, "ADID retrieval failed");
            } catch (GooglePlayServicesNotAvailableException e) {
                status = "unsupported";
                Timber.e(e, "ADID retrieval failed");
            } catch (NullPointerException e) {
                status = "unsupported";
                Timber.e(e, "ADID retrieval failed");
            }
            // For the four caught exception types this still emits exactly one Gaid. Any other
            // exception propagates as an error.
            return Observable.just(new Gaid(gaid, optOut, status));
        });
    }
}
