/*
 * Processes push intents handed over by IxdavelPushReceiver on an IntentService worker thread,
 * releasing the wake lock when each is done. The push_type extra routes each intent: toasts show
 * streak toasts, notifications show either a custom claim notification or a Batch-rendered one,
 * untyped pushes go straight to Batch, and unknown types are reported. Priority push codes bypass
 * the user's notification setting. UI work such as toasts and Glide loads is posted to the main
 * looper, and completed-goal toasts and every notification push then reload timed offers followed
 * by offers.
 */
package com.ixdavel.android.app.core.push;

import android.app.NotificationManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import com.batch.android.Batch;
import com.google.gson.Gson;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.Offers;
import com.ixdavel.android.core.model.PushCode;
import com.ixdavel.android.core.model.PushParams;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.AppSettings;
import unnamed.CommonUtils;
import unnamed.DataStore;
import unnamed.ErrorReporter;
import unnamed.IxdavelRepository;
import unnamed.R;
import unnamed.ResponseSubscriber;
import unnamed.RxSchedulers;
import unnamed.StreakCompletedToast;
import unnamed.StreakPendingToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Push message service that handles incoming push messages.
 * IntentService that will be started with a "wakelock"
 */
public class IxdavelPushService extends IntentService {

    @Inject
    public IxdavelRepository apiService;
    @Inject
    public DataStore pushSettings;
    @Inject
    public Gson gson;
    @Inject
    public AppSettings pushPreferences;

    /**
     * The string names the worker thread that runs onHandleIntent, one intent at a time.
     */
    public IxdavelPushService() {
        super("MeedPushService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (pushSettings == null) {
            IxdavelApp.getInstance().getAppComponent().inject(this);
        }
        // The finally releases the wake lock from IxdavelPushReceiver on every path, including
        // exceptions.
        try {
            String message = CommonUtils.describeIntent(intent);
            ErrorReporter.log(message);
            // Intents Batch declines to display are only logged; the finally still releases the
            // wake lock.
            if (Batch.Push.shouldDisplayPush(this, intent)) {
                String pushType = intent.getStringExtra("push_type");
                if ("toast".equals(pushType)) {
                    PushCode pushCode = PushCode.fromString(intent.getStringExtra("push_code"));
                    // Priority codes are shown even when the user has turned notifications off;
                    // other codes need the profile setting enabled.
                    if (pushCode.isPriority() || pushSettings.getProfileStorage().isNotificationsEnabled()) {
                        showToast(intent, pushCode);
                    }
                } else if ("notification".equals(pushType)) {
                    PushCode pushCode = PushCode.fromString(intent.getStringExtra("push_code"));
                    if (pushCode.isPriority() || pushSettings.getProfileStorage().isNotificationsEnabled()) {
                        showNotification(intent, pushCode);
                    }
                } else if (pushType == null || "".equals(pushType)) {
                    if (pushSettings.getProfileStorage().isNotificationsEnabled()) {
                        Batch.Push.displayNotification(this, intent);
                    }
                } else {
                    Exception exception = new Exception("ERROR: unknown push type - " + pushType);
                    ErrorReporter.error(exception, "");
                }
            }
        } finally {
            IxdavelPushReceiver.completeWakefulIntent(intent);
        }
    }

    private void showToast(Intent intent, PushCode pushCode) {
        // push_params carries JSON parsed into PushParams; the toast is posted first, and the
        // offer reload for completed goals is started afterwards.
        PushParams pushParams = gson.fromJson(intent.getStringExtra("push_params"), PushParams.class);
        postPushAction(pushCode, pushParams);
        switch (pushCode) {
            case GOAL_COMPLETED_HAS_MORE:
            case GOAL_COMPLETED_LAST:
                refreshOffers();
                break;
            default:
                break;
        }
    }

    /**
     * onHandleIntent runs on a worker thread, so the toast is shown from the main looper instead.
     */
    private void postPushAction(final PushCode pushCode, final PushParams pushParams) {
        new Handler(Looper.getMainLooper())
                .post(() -> showGoalNotification(pushCode, pushParams));
    }

    /**
     * A code other than the two completed-goal ones shows no toast and is reported as an error.
     */
    public static void showGoalNotification(PushCode pushCode, PushParams params) {
        switch (pushCode) {
            case GOAL_COMPLETED_HAS_MORE:
                new StreakCompletedToast(IxdavelApp.getInstance())
                        .showCompleted(params.iconUrl, params.timeToCompleteNextStreak, params.creditsReceived, params.creditsForNextStreak);
                break;

            case GOAL_COMPLETED_LAST:
                new StreakPendingToast(IxdavelApp.getInstance())
                        .showPending(params.iconUrl, params.creditsReceived, params.nextRoundStartsAt);
                break;
            default:
                Exception exception = new Exception("ERROR: unknown push code - " + pushCode);
                ErrorReporter.error(exception, "");
                break;
        }
    }

    /**
     * Show claim timed offer push when timed goal reached
     *
     * @param pushParams Parameters of goal while it was pushed by server
     * @param title      Notification title
     * @param msg        Notification message
     */
    public static void showClaimNotification(final PushParams pushParams, final String title, final String msg) {
        // The target turns the loaded icon, or the launcher icon if loading fails, into the claim
        // notification, using the title, msg and pushParams captured from the call.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap bitmap,
                                        GlideAnimation<? super Bitmap> glideAnimation) {
                showNotification(bitmap);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                Bitmap defaultIcon = BitmapFactory.decodeResource(IxdavelApp.getInstance().getResources(), R.drawable.ic_launcher);
                showNotification(defaultIcon);
            }

            private void showNotification(Bitmap bitmap) {
                // High priority, cancelled on tap, default sound, and a vibration pattern that
                // waits 1 s and then alternates 1 s on and 1 s off.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(IxdavelApp.getInstance(), "claim_goal_channel")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setLargeIcon(bitmap)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)
                        .setVibrate(new long[]{1000L, 1000L, 1000L, 1000L, 1000L})
                        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

                // The request code is the name's hashCode, so each goal gets its own
                // PendingIntent; FLAG_UPDATE_CURRENT makes it carry that goal's latest url and name.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(IxdavelApp.getInstance(), pushParams.name.hashCode(),
                        ClaimTimedOfferGoalReceiver.createIntent(pushParams.claimUrl, pushParams.name),
                        PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
                // The action button fires the same PendingIntent as tapping the notification body.
                builder.addAction(R.mipmap.ic_notification_claim_timed_offer_goal_action, pushParams.button,
                        pendingIntent);
                NotificationManager notificationManager = (NotificationManager) IxdavelApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // The same hashCode serves as the PendingIntent request code and as the id
                    // ClaimTimedOfferGoalReceiver cancels, so all three refer to one notification
                    // per goal name.
                    int notificationId = pushParams.name.hashCode();
                    // timeToShowConfirmation is in milliseconds, as it is also the postDelayed
                    // delay: 90000 shows the notification and removes it 90 s later, while 15000
                    // is under the 20 s floor, so nothing is shown and the late request is
                    // reported.
                    if (pushParams.timeToShowConfirmation() < 20000L) {
                        Exception e = new Exception(String.format(Locale.US, "Too late user claim notification request for %s now is %s and end time is %s", pushParams.claimUrl, new Date().toString(), pushParams.confirmEndAt != null ? pushParams.confirmEndAt.toString() : ""));
                        ErrorReporter.error(e, "");
                    } else {
                        notificationManager.notify(notificationId, builder.build());
                        // new Handler() binds to the current thread's looper; Glide delivers this
                        // callback on the main thread, so the delayed cancel runs there.
                        new android.os.Handler().postDelayed(
                                () -> notificationManager.cancel(notificationId),
                                pushParams.timeToShowConfirmation());
                    }
                }
            }

        };
        // Glide requests have to start on the main thread, and this method is called from the
        // IntentService worker.
        new Handler(Looper.getMainLooper())
                .post(() -> loadIconInto(pushParams, target));
    }

    /**
     * Asynchronous load icon to {@link ImageTarget}
     *
     * @param params Push params that holds url to be loaded
     * @param target Image target to be loaded with icon
     */
    public static void loadIconInto(PushParams params, Target target) {
        // Loading as a Bitmap matches the Bitmap callbacks of the target built in
        // showClaimNotification.
        Glide.with(IxdavelApp.getInstance())
                .load(params.iconUrl)
                .asBitmap()
                .into(target);
    }

    /**
     * Only GOAL_CLAIM_REQUIRED gets the custom claim notification built from push_params, title
     * and msg; any other code is displayed by Batch, and both paths then reload offers.
     */
    private void showNotification(Intent intent, PushCode pushCode) {
        switch (pushCode) {
            case GOAL_CLAIM_REQUIRED:
                PushParams pushParams = gson.fromJson(intent.getStringExtra("push_params"), PushParams.class);
                String msg = intent.getStringExtra("msg");
                String title = intent.getStringExtra("title");
                showClaimNotification(pushParams, title, msg);
                break;
            default:
                Batch.Push.displayNotification(this, intent);
                break;
        }
        refreshOffers();
    }

    private void refreshOffers() {
        // Clears the app's cached data, then requests timed offers and, only once that succeeds,
        // offers; a failure in the first skips the second, and the result is delivered on the main
        // thread.
        IxdavelApp.getInstance().clearCachedData();
        apiService.loadTimedOffers()
                .flatMap(response -> fetchOffers(this, response))
                .compose(RxSchedulers.backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<Offers>>(IxdavelApp.getInstance()) {
                    @Override
                    public void handleError(Throwable t, boolean isConnectionProblem) {
                        // Passes false as isConnectionProblem in every case, so connection
                        // failures reach the base handler like any other error.
                        super.handleError(t, false);
                    }
                });
    }

    /**
     * Ignores the timed-offers response and starts the offers request on a background scheduler;
     * being static, it reaches the repository through the service instance passed in.
     */
    public static SingleSource fetchOffers(IxdavelPushService account, BaseResponse type) throws Exception {
        return account.apiService.loadOffers()
                .compose(RxSchedulers.backgroundSingle());
    }
}
