/*
 * Handles the broadcast fired from a claim-goal notification: createIntent packs a claim URL and a
 * name under a custom action, and onReceive reads them back, sends the claim request through the
 * injected repository and removes the notification. The notification id is the name's hashCode,
 * the same id IxdavelPushService posts it under. An intent without a URL is reported as an error
 * and sends no request.
 */
package com.ixdavel.android.app.core.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdavel.android.app.IxdavelApp;

import java.util.Locale;

import javax.inject.Inject;

import unnamed.ErrorReporter;
import unnamed.IxdavelRepository;
import unnamed.ResponseSubscriber;
import unnamed.RxSchedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ClaimTimedOfferGoalReceiver extends BroadcastReceiver {

    private static final String SERVICE_NAME = "CLAIM_TIMED_OFFER_GOAL";
    private static final String KEY_URL = "KEY_URL";
    private static final String KEY_NAME = "KEY_NAME";

    @Inject
    public IxdavelRepository apiService;

    public static Intent createIntent(String claimUrl, String name) {
        Intent claimGoalIntent = new Intent();
        claimGoalIntent.setAction(SERVICE_NAME);
        claimGoalIntent.putExtra(KEY_URL, claimUrl);
        claimGoalIntent.putExtra(KEY_NAME, name);
        return claimGoalIntent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system creates receivers with their no-argument constructor, so dependencies are
        // injected on the first receive.
        if (apiService == null) {
            IxdavelApp.getInstance().getAppComponent().inject(this);
        }

        String claimUrl = intent.getStringExtra(KEY_URL);
        String name = intent.getStringExtra(KEY_NAME);
        // isEmpty covers both a null and an empty URL. The request runs on a background scheduler
        // and reports to the main thread, while the notification is cancelled right away without
        // waiting for the response.
        if (!TextUtils.isEmpty(claimUrl)) {
            apiService.claimGoal(claimUrl)
                    .compose(RxSchedulers.backgroundSingle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber(IxdavelApp.getInstance()));
            NotificationManager notificationManager = (NotificationManager) IxdavelApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            // A null name can't yield a hashCode, so no notification is cancelled then.
            if (notificationManager != null && name != null) {
                notificationManager.cancel(name.hashCode());
            }
        } else {
            Exception ex = new Exception(String.format(Locale.US, "No url in %s receiver intent", SERVICE_NAME));
            ErrorReporter.error(ex, "");
        }
    }
}
