package com.ixdavel.android.app.core.push;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import unnamed.ErrorReporter;

/**
 * Simple refresh service that is invoked when the push token refreshes
 */
public class IxdavelPushInstanceIDService extends FirebaseInstanceIdService {

    /**
     * Each refreshed token is handed to AppsFlyer for uninstall tracking; if no FirebaseInstanceId is available, the
     * update is skipped without any report.
     */
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        if (instanceId != null) {
            String refreshedToken = instanceId.e();
            ErrorReporter.debug("Push token refreshed: %s", refreshedToken);
            AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), refreshedToken);
        }
    }
}
