package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import com.appsee.Appsee;
import com.appsee.AppseeListener;
import com.appsee.AppseeScreenDetectedInfo;
import com.appsee.AppseeSessionEndedInfo;
import com.appsee.AppseeSessionEndingInfo;
import com.appsee.AppseeSessionStartedInfo;
import com.appsee.AppseeSessionStartingInfo;
import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the event trackers, sets up attribution and Appsee, and keeps user ids in step with the
 * device profile. It also owns a background looper that closes kept-alive Appsee sessions after a
 * delay.
 */
@Singleton
public class AnalyticsInitializer implements DeviceProfileObserver {

    private final ClickAnalytics clickAnalytics;
    private final ImpressionAnalytics impressionAnalytics;
    private final OffersPresenter offersLogger;
    private final DialogAnalytics dialogAnalytics;
    private final RateUsPresenter rateUsLogger;
    private final ExitAnalytics exitAnalytics;
    private final ScreenTrackingPresenter screenTracker;
    private final InstallAnalytics installAnalytics;
    private final ConversionAnalytics conversionAnalytics;
    private final UserStore sessionState;
    private final AnalyticsTracker dataManager;
    private final AppSettings featureFlags;
    private final FirebaseAnalytics analytics;
    /**
     * 3 * 60 * 1000 = 180000 ms, so a kept-alive session is closed three minutes after keep-alive
     * is turned on.
     */
    private final int sessionTimeoutMillis = 3 * 60 * 1000;
    /**
     * One instance, reused for every post, so removeCallbacks in setSessionKeepAlive cancels
     * exactly what was posted.
     */
    private final Runnable closeSessionRunnable = SessionCloseRunnable.create(this);
    private boolean keepAliveEnabled = false;
    private Handler handler;

    @Inject
    public AnalyticsInitializer(ClickAnalytics clickAnalytics,
                                ImpressionAnalytics impressionAnalytics, OffersPresenter offersLogger,
                                DialogAnalytics dialogAnalytics, RateUsPresenter rateUsLogger,
                                ExitAnalytics exitAnalytics, ScreenTrackingPresenter screenTracker,
                                InstallAnalytics installAnalytics, ConversionAnalytics conversionAnalytics,
                                UserStore sessionState, AnalyticsTracker dataManager,
                                AppSettings featureFlags, DataStore dataStore, FirebaseAnalytics analytics) {
        this.clickAnalytics = clickAnalytics;
        this.impressionAnalytics = impressionAnalytics;
        this.offersLogger = offersLogger;
        this.dialogAnalytics = dialogAnalytics;
        this.rateUsLogger = rateUsLogger;
        this.exitAnalytics = exitAnalytics;
        this.screenTracker = screenTracker;
        this.installAnalytics = installAnalytics;
        this.conversionAnalytics = conversionAnalytics;
        this.sessionState = sessionState;
        this.dataManager = dataManager;
        this.featureFlags = featureFlags;
        this.analytics = analytics;

        // From here on, every profile update resets the Firebase user id, and the Appsee user id
        // when Appsee is enabled.
        dataStore.getProfileStorage().addDeviceProfileObserver(this);
        
        // Gives delayed session closing its own looper, off the main thread. A new thread starts
        // for each instance built.
        HandlerThread sessionHandlerThread = new HandlerThread("AppseeDelayedSessionClosingThread");
        sessionHandlerThread.start();
        handler = new Handler(sessionHandlerThread.getLooper());
    }

    public ClickAnalytics getClickAnalytics() {
        return clickAnalytics;
    }

    public ImpressionAnalytics getImpressionAnalytics() {
        return impressionAnalytics;
    }

    public OffersPresenter getOffersPresenter() {
        return offersLogger;
    }

    public DialogAnalytics getDialogAnalytics() {
        return dialogAnalytics;
    }

    public RateUsPresenter getRateUsPresenter() {
        return rateUsLogger;
    }

    public ExitAnalytics getExitAnalytics() {
        return exitAnalytics;
    }

    public ScreenTrackingPresenter getScreenTrackingPresenter() {
        return screenTracker;
    }

    public InstallAnalytics getInstallAnalytics() {
        return installAnalytics;
    }

    public ConversionAnalytics getConversionAnalytics() {
        return conversionAnalytics;
    }

    public void initialize(Application app) {
        AppsFlyerLib.getInstance().setDebugLog(false);
        // Both init and startTracking read the dev key from the same string resource, so they
        // always get the same key.
        AppsFlyerLib.getInstance().init(app.getResources().getString(R.string.appsflyer_dev_key), new AttributionListener(), app.getApplicationContext());
        AppsFlyerLib.getInstance().enableUninstallTracking(IxdavelApp.getInstance().getResources().getString(R.string.gcm_sender_id));
        AppsFlyerLib.getInstance().startTracking(app, app.getResources().getString(R.string.appsflyer_dev_key));

        if (featureFlags.isAppseeEnabled()) {
            // Reading the advertising id blocks and may not run on the main thread, so it gets its
            // own thread. Its only use is for Appsee, so it is skipped when Appsee is off.
            new Thread(AdvertisingIdRunnable.create(app)).start();
            Appsee.addAppseeListener(new AppseeListener() {
                                         @Override
                                         public void onAppseeSessionStarting(AppseeSessionStartingInfo appseeSessionStartingInfo) {
                                             // At each session start, the Crashlytics key
                                             // "AppseeSessionUrl" is set to point at this
                                             // session's recording, so crash reports link to it.
                                             String id3rdparty = Appsee.generate3rdPartyId("Crashlytics", false);
                                             Crashlytics.getInstance().core.setString("AppseeSessionUrl", "https://dashboard.appsee.com/3rdparty/crashlytics/" + id3rdparty);
                                         }

                                         @Override
                                         public void onAppseeSessionStarted(AppseeSessionStartedInfo appseeSessionStartedInfo) {
                                         }

                                         @Override
                                         public void onAppseeSessionEnding(AppseeSessionEndingInfo appseeSessionEndingInfo) {
                                             // Keep the session open while keep-alive is on.
                                             appseeSessionEndingInfo.setShouldEndSession(!keepAliveEnabled);
                                         }

                                         @Override
                                         public void onAppseeSessionEnded(AppseeSessionEndedInfo appseeSessionEndedInfo) {
                                         }

                                         @Override
                                         public void onAppseeScreenDetected(AppseeScreenDetectedInfo appseeScreenDetectedInfo) {
                                         }
                                     }
            );
        }
    }

    /**
     * The first event is also sent with a null second argument and flushed right away; only then
     * is the flag set. If flush throws, the flag stays false and the next call retries. Every
     * call, the first included, then goes to both trackers.
     */
    public void trackEvent(String name) {
        if (!sessionState.isFirstEventTracked()) {
            dataManager.trackEvent(name, null);
            dataManager.flush();
            sessionState.setFirstEventTracked(true);
        }
        dataManager.trackEvent(name);
        dataManager.getSecondaryTracker().trackEvent(name);
    }

    @Override
    public void onDeviceProfileUpdate(DeviceProfile deviceProfile) {
        analytics.setUserId(deviceProfile.shareToken);
        if (featureFlags.isAppseeEnabled()) {
            Appsee.setUserId(deviceProfile.shareToken);
        }
    }

    /**
     * true posts a close three minutes later; false cancels every pending close. Calling true
     * twice posts two closes, but the first to run calls this with false, which removes the
     * second.
     */
    public void setSessionKeepAlive(boolean keepAlive){
        ErrorReporter.info("Appsee session keep alive is " + keepAlive);
        keepAliveEnabled = keepAlive;
        if (keepAlive) {
            handler.postDelayed(closeSessionRunnable, sessionTimeoutMillis);
        } else {
            handler.removeCallbacks(closeSessionRunnable);
        }
    }
}
