package com.ixdavel.android.app.ui.activities;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import android.support.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.Error;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AdEventHandlerListener;
import unnamed.AdEventLoggingListener;
import unnamed.AnalyticsInitializer;
import unnamed.DataStore;
import unnamed.ErrorDialogBuilder;
import unnamed.ErrorReporter;
import unnamed.InstallationIdRegistrar;
import unnamed.IxdavelRepository;
import unnamed.LoggedInErrorRunnable;
import unnamed.LoggedInRefreshRunnable;
import unnamed.LoggedInReloadRunnable;
import unnamed.LoggedInRetryRunnable;
import unnamed.R;
import unnamed.ResponseSubscriber;
import unnamed.RxSchedulers;
import unnamed.ShowErrorTask;
import unnamed.ToastHelper;

/**
 * Base of the screens that need a session. It owns the progress dialog (showProgress /
 * hideProgress, which hides it) and the AerServ videos: the trailer and the rewarded ad on the
 * rewarded placement, watch-and-play on its own placement.
 */
public abstract class LoggedInActivity extends BaseActivity {

    @Inject public IxdavelRepository apiService;
    @Inject public DataStore dataManager;
    @Inject public String aerservRewardedPlacement;
    @Inject public String aerservWatchAndPlayPlacement;
    @Inject public AnalyticsInitializer offerRepository;
    @Inject public InstallationIdRegistrar appLifecycleTracker;
    /** The older generation's fields, set by its graph's injector. */
    @Inject @Named("aerservJwRewardedPlc") String aerservJwRewardedPlc;
    @Inject @Named("aerservJwWatchAndPlayPlc") String aerservJwWatchAndPlayPlc;
    @Inject IxdavelDatabase database;
    @Inject Subscriptions subscriptions;
    @Inject TrackingManager tracking;

    MaterialDialog progressDialog;
    AerServInterstitial interstitial;
    /** Which video the current interstitial plays: one of the VIDEO_* values. */
    int videoType;

    static final int VIDEO_REWARDED = 0;
    static final int VIDEO_TRAILER = 1;
    static final int VIDEO_WATCH_AND_PLAY = 2;

    @Override
    public void showProgress() {
        showProgress(R.string.default_progress_message);
    }

    @Override
    public void showProgress(@StringRes int title) {
        if (!isAlive()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(this)
                    .content(title)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        } else {
            progressDialog.setContent(title);
        }
        progressDialog.show();
    }

    /**
     * Hides the progress dialog.
     */
    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        hideProgress();
        progressDialog = null;
        interstitial = null;
        super.onDestroy();
    }

    public void playTrailer() {
        loadVideo(aerservRewardedPlacement, VIDEO_TRAILER, AdEventHandlerListener.create(this));
    }

    public void playWatchAndPlay() {
        loadVideo(aerservWatchAndPlayPlacement, VIDEO_WATCH_AND_PLAY, AdEventHandlerListener.create(this));
    }

    /**
     * The rewarded ad is credited by the ad network, so its events are only logged.
     */
    public void showRewardedAd() {
        loadVideo(aerservRewardedPlacement, VIDEO_REWARDED, AdEventLoggingListener.create(this));
    }

    public void showShareStats() {
        startActivity(new android.content.Intent().setClassName(this,
                "com.ixdavel.android.app.ui.share.SharingStatsActivity"));
    }

    /** The older generation's name of showShareStats. */
    public void openSharingStats() {
        showShareStats();
    }

    private void loadVideo(String placement, int type, AerServEventListener listener) {
        showProgress();
        videoType = type;
        AerServConfig config = new AerServConfig(this, placement)
                .enableBackButton(true)
                .setEventListener(listener);
        interstitial = new AerServInterstitial(config);
    }

    /**
     * Shows the video once loaded, reports a failed load, and tells the server of a completed
     * trailer or watch-and-play video.
     */
    public static void handleAerServEvent(LoggedInActivity activity, AerServEvent event, List list) {
        logAerServEvent(activity, event, list);
        if (event == AerServEvent.AD_COMPLETED && activity.videoType != VIDEO_REWARDED) {
            activity.trackCompletion(activity.videoType);
        }
    }

    /**
     * Logs the event and drives the interstitial: shown on load, progress hidden on failure or
     * dismissal.
     */
    public static void logAerServEvent(LoggedInActivity activity, AerServEvent event, List list) {
        ErrorReporter.debug("AerServ event: %s %s", event, list);
        switch (event) {
            case AD_LOADED:
                activity.runOnUiThread(LoggedInReloadRunnable.create(activity));
                if (activity.interstitial != null && activity.isAlive()) {
                    activity.interstitial.show();
                }
                break;
            case AD_FAILED:
                activity.runOnUiThread(LoggedInRetryRunnable.create(activity));
                Error error = new Error();
                error.message = activity.getString(R.string.video_not_available);
                activity.runOnUiThread(LoggedInErrorRunnable.create(activity, error));
                break;
            case AD_DISMISSED:
                activity.runOnUiThread(LoggedInRefreshRunnable.create(activity));
                activity.interstitial = null;
                break;
            default:
                break;
        }
    }

    private void trackCompletion(int type) {
        String campaignId = type == VIDEO_TRAILER ? aerservRewardedPlacement : aerservWatchAndPlayPlacement;
        Single<BaseResponse<Void>> request = type == VIDEO_TRAILER
                ? apiService.trackTrailerCompletion(campaignId)
                : apiService.trackWatchAndPlayCompletion(campaignId);
        request.compose(RxSchedulers.<BaseResponse<Void>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<Void>>(this) {
                    @Override
                    public void onValue(BaseResponse<Void> response) throws Throwable {
                        super.onValue(response);
                        if (response != null && response.errors != null && !response.errors.isEmpty()) {
                            runOnUiThread(ShowErrorTask.create(LoggedInActivity.this, response.errors.get(0)));
                        }
                    }
                });
    }

    public static void handleError(LoggedInActivity activity, Error error) {
        if (activity.isAlive()) {
            new ErrorDialogBuilder(activity, error).build().show();
        }
    }

    public static void showRewardedError(LoggedInActivity activity, Error error) {
        if (error.message != null) {
            ToastHelper.showLong(error.message);
        } else {
            ToastHelper.showLong(R.string.video_not_available);
        }
    }
}
