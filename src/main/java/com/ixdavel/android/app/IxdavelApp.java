/*
 * Base application that sets up libraries and injected services once per main process, and
 * collects the Rx disposables handed to onResult so they can be cleared together. onCreate calls
 * the subclass's initComponents, which must build appComponent and graph and fill the @Inject
 * fields, before any of those fields are read. The static instance set in the constructor lets
 * other classes reach the app. A global RxJava error handler sorts errors into logging, a toast,
 * the thread's uncaught handler or a report. The app registers itself on the default EventBus, and
 * onTerminate unregisters it.
 */
package com.ixdavel.android.app;

import com.brarevio.v3.SpotX;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.internal.CrashlyticsTree;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.batch.android.Batch;
import com.batch.android.Config;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.ixdavel.android.app.core.timedoffers.DaydreamModeBroadcastReceiver;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.network.CachedIxdavelService;
import com.ixdavel.android.core.network.IxdavelService;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import unnamed.AnalyticsInitializer;
import unnamed.ApplicationComponent;
import unnamed.CrashlyticsLogger;
import unnamed.DataStore;
import unnamed.ErrorReporter;
import unnamed.ErrorResponseMapper;
import unnamed.ForegroundTracker;
import unnamed.LocationTracker;
import unnamed.IxdavelRepository;
import unnamed.NotificationChannelCreator;
import unnamed.ProcessChecker;
import unnamed.R;
import unnamed.RemoteConfigLoader;
import unnamed.ResponseSubscriber;
import unnamed.ResultListener;
import unnamed.RxSchedulers;
import unnamed.ToastHelper;
import unnamed.ZendeskFeedbackManager;
import android.support.v4.util.Pair;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import org.greenrobot.eventbus.EventBus;

public abstract class IxdavelApp extends MultiDexApplication implements ResultListener {

    /**
     * Set by the constructor, so it holds the last app object constructed in this process.
     */
    private static IxdavelApp instance;
    /**
     * Holds disposables received through onResult; clearSubscriptions and onTerminate empty it.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Set by the subclass's initComponents and null until onCreate runs it.
     */
    protected ApplicationComponent appComponent;
    /** The older generation's graph, which its classes reach through graph(). */
    protected IxdavelGraph graph;

    @Inject
    public IxdavelRepository userService;

    @Inject
    public DataStore sessionManager;

    @Inject
    public CrashlyticsLogger crashlyticsLogger;

    @Inject
    public AnalyticsInitializer analyticsInitializer;

    @Inject
    public LocationTracker locationTracker;

    @Inject
    public RemoteConfigLoader remoteConfigLoader;

    @Inject
    public NotificationChannelCreator notificationChannelCreator;

    @Inject
    public ZendeskFeedbackManager zendeskFeedbackManager;

    @Inject
    public IxdavelService ixdavelService;

    @Inject
    public ErrorResponseMapper networkErrorHelper;
    /** The older generation's fields, set by its graph's injector. */
    @Inject IxdavelApi api;
    @Inject CrashlyticsTree crashlyticsTree;
    @Inject IxdavelDatabase database;
    @Inject TrackingManager tracking;
    /** The graph's subscriptions; the app's own disposables keep the name subscriptions. */
    @Inject Subscriptions graphSubscriptions;

    /**
     * Created and registered for activity lifecycle callbacks in onCreate; it stays null in a
     * secondary process.
     */
    public ForegroundTracker activityLifecycleTracker;

    public IxdavelApp() {
        instance = this;
    }

    /**
     * Returns null until an app object has been constructed.
     */
    public static IxdavelApp getInstance() {
        return instance;
    }

    /**
     * getInstance under the name the older generation's classes call.
     */
    public static IxdavelApp inst() {
        return getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A secondary process skips all setup, so its @Inject fields stay null and no handlers or
        // receivers are installed there.
        if (ProcessChecker.isSecondaryProcess(this)) {
            return;
        }


        Locale.setDefault(Locale.US);
        getTheme().applyStyle(R.style.AppTheme, true);

        // installDefaultEventBus throws if the default EventBus already exists, so it must run
        // before anything calls EventBus.getDefault().
        Realm.init(this);
        EventBus.builder().installDefaultEventBus();
        // Injection must come before crashlyticsLogger, sessionManager and the other @Inject fields
        // are read below. initLogging reads networkErrorHelper only when an error arrives.
        initComponents();
        initLogging();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getResources().getString(R.string.roboto_regular))
                .setFontAttrId(R.attr.fontPath)
                .build());

        CrashlyticsCore core = new CrashlyticsCore.Builder().disabled(false).build();
        Crashlytics crashlytics = new Crashlytics.Builder().core(core).build();
        Fabric.with(this, crashlytics);
        // The video-ad SDK of the TV videos asserts it was initialised before an ad is built.
        SpotX.initialize(this);
        // Needs crashlyticsLogger, which only exists because initComponents ran above.
        ErrorReporter.install(crashlyticsLogger);

        // Initialize the Facebook SDK
        FacebookSdk.sdkInitialize(getApplicationContext());

        AppEventsLogger.activateApp(this);

        // For a signed-in user, the session is refreshed in the background with its result
        // observed on the main thread. The subscriber gets this app as its ResultListener, and its
        // handleError forces shouldAllowRetry to false.
        if (sessionManager.getPreferences().isLoggedIn()) {
            userService.refreshSession()
                    .compose(RxSchedulers.backgroundCompletable())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<Void>(getInstance()) {
                        @Override
                        public void handleError(Throwable t, boolean shouldAllowRetry) {
                            super.handleError(t, false);
                        }
                    });
        }

        // Runs after injection, since analyticsInitializer is an @Inject field.
        analyticsInitializer.initialize(this);
        com.batch.android.Batch.Push.setGCMSenderId(this.getResources().getString(R.string.gcm_sender_id));
        com.batch.android.Batch.Push.setManualDisplay(true);
        Batch.setConfig(new Config(this.getResources().getString(R.string.batch_config_id)));

        registerDaydreamReceiver();

        // Location tracking starts once per main-process launch.
        locationTracker.start();
        activityLifecycleTracker = new ForegroundTracker();
        registerActivityLifecycleCallbacks(activityLifecycleTracker);

        int deviceApi = Build.VERSION.SDK_INT;

        notificationChannelCreator.createChannel();
        // register runs only when not yet registered. onTerminate unregisters only when
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initLogging() {
        // Every error routed by RxJavaPlugins goes through handleUndeliverableError with this app.
        RxJavaPlugins.setErrorHandler(error -> handleUndeliverableError(this, error));
    }

    /**
     * An UndeliverableException wraps the real error, so its cause is the one sorted. IO, network
     * and interrupt errors are only logged. A NullPointerException or IllegalArgumentException
     * shows the mapped message of its own cause. An IllegalStateException goes to the thread's
     * uncaught handler, and anything else is reported. For example, an UndeliverableException
     * wrapping a SocketTimeoutException is an IOException and is only logged.
     */
    public static void handleUndeliverableError(IxdavelApp app, Throwable error) throws Exception {
        // Unwrap the error that could not be delivered
        Throwable actualException = error;
        if (error instanceof UndeliverableException) {
            actualException = error.getCause();
        }
        if (actualException instanceof IOException
                || ErrorResponseMapper.isNetworkError(actualException)
                || ErrorResponseMapper.isNetworkError(actualException.getCause())) {
            ErrorReporter.log(actualException, "");
        } else if (actualException instanceof InterruptedException) {
            ErrorReporter.log(actualException, "");
        } else if (actualException instanceof NullPointerException || actualException instanceof IllegalArgumentException) {
            // The mapping is fed the exception's cause, not the exception itself.
            Pair<?, String> errorMessage = app.networkErrorHelper.toErrorResult(actualException.getCause());
            // A null or empty mapped message shows no toast.
            if (!TextUtils.isEmpty(errorMessage.second)) {
                ToastHelper.showLong(errorMessage.second);
            }
        } else if (actualException instanceof IllegalStateException) {
            // The error is passed straight to the current thread's uncaught-exception handler
            // rather than logged.
            Thread.currentThread().getUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), actualException);
        } else {
            ErrorReporter.report(actualException, "Undeliverable exception received, not sure what to do");
        }
    }

    public abstract void initComponents();

    public ApplicationComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Returns null until initComponents has run.
     */
    public IxdavelGraph graph() {
        return graph;
    }

    /**
     * Sends the share code as sharer token only for signed-in users with an enroll method (not
     * anonymous) and a non-empty code.
     */
    public void updateSharerToken() {
        String sharerToken = sessionManager.getPreferences().getShareCode();
        if (sessionManager.getPreferences().isLoggedIn() && !TextUtils.isEmpty(sessionManager.getPreferences().getEnrollMethod()) && !TextUtils.isEmpty(sharerToken)) {
            userService.setShareToken(sharerToken)
                    .compose(RxSchedulers.backgroundSingle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<BaseResponse<Void>>(getInstance()) {
                        @Override
                        public boolean isHandled(BaseResponse<Void> response) {
                            // A SHARER_TOKEN_NOT_SET error clears the stored share code and counts
                            // as handled, so the default handling is skipped; any other response
                            // goes to the default check.
                            for (com.ixdavel.android.core.model.Error errorEntity : response.errors) {
                                if ("SHARER_TOKEN_NOT_SET".equals(errorEntity.code)) {
                                    IxdavelApp.this.sessionManager.getPreferences().setShareCode(null);
                                    return true;
                                }
                            }

                            return super.isHandled(response);
                        }
                    });
        }
    }

    public void clearCachedData() {
        // Only a CachedIxdavelService has a cache to clear. Any other service makes this a no-op.
        if (ixdavelService instanceof CachedIxdavelService) {
            ((CachedIxdavelService) ixdavelService).clearCache();
        }
    }

    private void registerDaydreamReceiver() {
        // Daydream API is available starting from API 17.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DREAMING_STARTED);
        filter.addAction(Intent.ACTION_DREAMING_STOPPED);
        registerReceiver(new DaydreamModeBroadcastReceiver(), filter);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, never on production
        // devices, so this cleanup does not run there.
        subscriptions.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onTerminate();
    }

    /**
     * Part of ResultListener: a Disposable passed here is kept until clearSubscriptions or
     * onTerminate disposes it.
     */
    @Override
    public void onResult(Disposable subscription) {
        subscriptions.add(subscription);
    }

    protected void clearSubscriptions() {
        // clear disposes everything but leaves the composite usable, so later onResult calls still
        // get tracked.
        subscriptions.clear();
    }
}
