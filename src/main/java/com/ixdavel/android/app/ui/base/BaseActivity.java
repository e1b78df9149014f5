/*
 * Base for the app's activities: it ties each screen's lifecycle to Batch, EventBus, Google Play
 * services and Google sign-in, and gives subclasses shared helpers for the keyboard, links, fonts
 * and errors. Subclasses supply a toolbar and a screen name, and bindViews runs once a layout
 * resource is set. Error and logout events arrive through onErrorEvent and onLogoutEvent and are
 * moved to the UI thread. A logout clears the session in the background, then clears local sign-in
 * state, and unless it is silent it sends the user to the login screen. Subscriptions handed in
 * through onResult are collected and disposed in onDestroy.
 */
package com.ixdavel.android.app.ui.base;

import com.ixdavel.android.core.IxdavelApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.batch.android.Batch;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.KeyboardVisibilityChangedEvent;
import com.ixdavel.android.core.bus.LogoutEvent;

import java.lang.reflect.Field;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

import unnamed.ActiveTimedOffersLimitDialog;
import unnamed.R;
import unnamed.BaseActivityFlagSetter;
import unnamed.BaseActivityResultSetter;
import unnamed.BaseActivityTask;
import unnamed.BaseDialogBuilder;
import unnamed.BaseFragment;
import unnamed.CheckOfferStatusScheduler;
import unnamed.CustomTabsFallback;
import unnamed.CustomTabsLauncher;
import unnamed.AnalyticsTracker;
import unnamed.DeepLinkUtils;
import unnamed.ErrorDialogBuilder;
import unnamed.GoogleApiClientFactory;
import unnamed.PushRegistrar;
import unnamed.ShowBaseErrorTask;
import unnamed.StatusCallback;
import unnamed.AnalyticsInitializer;
import unnamed.ErrorReporter;
import unnamed.IxdavelRepository;
import unnamed.ResponseSubscriber;
import unnamed.ResultListener;
import unnamed.RxSchedulers;
import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements ResultListener {

    public static final String TAG = "BaseActivity";

    /**
     * logout uses sessionRepository to unenroll and clear the session, clearUserData stops
     * sessionCleaner, a result for request 1004 turns off creditManager's keep-alive, and
     * onDestroy flushes requestManager.
     */
    @Inject public IxdavelRepository sessionRepository;
    @Inject public AnalyticsTracker requestManager;
    @Inject public CheckOfferStatusScheduler sessionCleaner;
    @Inject public AnalyticsInitializer creditManager;
    /** The older generation's API, set by its graph's injectors. */
    @Inject public IxdavelApi api;

    public GoogleApiClient googleApiClient;
    protected FirebaseAnalytics analytics;
    /**
     * Holds the last error dialog that was built; while it is showing, showErrorEvent builds no
     * second one.
     */
    MaterialDialog errorDialog;
    /**
     * Collects the Disposables passed to onResult so that disposeAll and onDestroy can dispose
     * them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set after PushRegistrar.register has run in onStart and not reset in this class, so a later
     * onStart of the same instance does not register again.
     */
    boolean pushRegistered = false;
    /**
     * True from the end of onResume until the start of onPause; showErrorEvent shows dialogs only
     * while it is true.
     */
    protected boolean resumed = false;

    @Nullable
    protected abstract Toolbar getToolbar();

    public abstract String getScreenName();

    /**
     * Only this int overload calls onContentReady, so a subclass's bindViews sees inflated views
     * only when the layout is set by resource id.
     */
    @Override
    public void setContentView(final int layoutResID) {
        super.setContentView(layoutResID);
        onContentReady();
    }

    public void onBeforeLoad() {
    }

    public void onContentReady() {
        bindViews();
    }

    protected void bindViews() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analytics = FirebaseAnalytics.getInstance(this);

        // Each activity builds its own client, and clearUserData signs out through it only if it
        // is connected.
        googleApiClient = GoogleApiClientFactory.buildGoogleApiClient(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Batch.onStart(this);
        // EventBus rejects a second registration of the same subscriber, so the check makes
        // repeated onStart calls harmless; onStop unregisters, so events reach this activity only
        // while it is started.
        if (!EventBus.getDefault().isRegistered(BaseActivity.this)) {
            EventBus.getDefault().register(BaseActivity.this);
        }

        // The keyboard listener is registered once per instance, and only after a content view
        // exists, because getContentRoot is null until setContentView has run.
        if (!pushRegistered && getContentRoot(this) != null) {
            PushRegistrar.register(BaseActivity.this, BaseActivityFlagSetter.getInstance());
            pushRegistered = true;
        }
    }

    public static void dispatchKeyboardVisibility(boolean isOpen) {
        EventBus.getDefault().post(new KeyboardVisibilityChangedEvent(isOpen));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the BaseFragment in the holder_block container, so a fragment
        // there can handle requests started by its activity.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.holder_block);

        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onActivityResult(requestCode, resultCode, data);
        }

        // Returning from request 1004 (the usage access settings) turns off session keep-alive,
        // after the fragment has seen the result.
        if (requestCode == 1004) {
            creditManager.setSessionKeepAlive(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a missing Play services install prompts again each time the
        // screen returns, and an unsupported device finishes the activity.
        checkPlayServices();
        resumed = true;
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause so that no error dialog is started while the activity is
        // leaving the foreground.
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        Batch.onStop(this);
        if (EventBus.getDefault().isRegistered(BaseActivity.this)) {
            EventBus.getDefault().unregister(BaseActivity.this);
        }

        super.onStop();
    }

    @Override
    public void onDestroy() {
        Batch.onDestroy(this);
        // clear disposes every collected subscription but leaves the container usable.
        disposables.clear();
        requestManager.flush();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Batch.onNewIntent(this, intent);
        super.onNewIntent(intent);
    }

    public static void logStatus(Status status) {
    }

    protected void applyToolbarTypeface() {
        TextView titleTextView = findTitleView();
        if (titleTextView != null) {
            // The font path comes from a string resource and is loaded from the app's assets; the
            // size is fixed at 19 dp.
            Typeface font = TypefaceUtils.load(getAssets(), getString(R.string.action_bar_title_font));
            titleTextView.setTypeface(font);
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
        }
    }

    @Nullable
    private TextView findTitleView() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            try {
                // the toolbar does not expose its title view, so read the private field
                Field f = toolbar.getClass().getDeclaredField("mTitleTextView");
                f.setAccessible(true);
                return (TextView) f.get(toolbar);
            } catch (NoSuchFieldException e) {
                // getDeclaredField searches only the runtime class, so for a Toolbar subclass the
                // lookup throws. Either failure is reported and the method returns null, and
                // applyToolbarTypeface then leaves the title as it is.
                ErrorReporter.error(e, e.getMessage());
            } catch (IllegalAccessException e) {
                ErrorReporter.error(e, e.getMessage());
            }
        }
        return null;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply fonts to every view inflated in this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    public boolean isAlive() {
        return isActivityAlive(this);
    }

    public static boolean isActivityAlive(Activity activity) {
        // isDestroyed exists only from API 17, so the version test comes before it and
        // short-circuiting keeps the call from being reached on older devices.
        return activity != null &&
                !activity.isFinishing() &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                !activity.isDestroyed();
    }

    /** The older generation's name of isActivityAlive. */
    public static boolean alive(Activity activity) {
        return isActivityAlive(activity);
    }

    public void hideKeyboard() {
        // With no focused view there is no window token to use, and the call does nothing.
        hideKeyboardInput(getCurrentFocus());
    }

    /** The older generation's name of hideKeyboard. */
    public void hideKeyboardInput() {
        hideKeyboard();
    }

    public void hideKeyboardInput(View view) {
        if (view != null) {
            hideSoftInput(view.getWindowToken());
        }
    }

    public void hideSoftInput(IBinder windowToken) {
        InputMethodManager input = (InputMethodManager) BaseActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (windowToken != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard open when it was shown with SHOW_FORCED.
            input.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void openUrl(String partnerUrl) {
        // A URL that the deep-link handler accepts is handled inside the app and never reaches a
        // browser tab.
        if (DeepLinkUtils.handleDeepLink(this, partnerUrl)) {
            return;
        }

        CustomTabsIntent.Builder customtabs = new CustomTabsIntent.Builder()
                .setToolbarColor(this.getResources()
                                     .getColor(R.color.colorToolbarCustomTabs));
        CustomTabsIntent customTabsIntent = customtabs.build();
        // The parsed URL is opened in a Custom Tab with the app's toolbar colour, and a fallback
        // object is given to the launcher.
        CustomTabsLauncher.openCustomTab(this, customTabsIntent, Uri.parse(partnerUrl), new CustomTabsFallback());
    }

    /** The older generation's name of openUrl: a link opens in a Custom Tab. */
    public void openUrlInCustomTab(String url) {
        openUrl(url);
    }

    public boolean checkPlayServices() {
        int resultCode;
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();

        try {
            // Any throwable from the availability check is reported and replaced by code 8, so the
            // checks below always get a code to work with.
            resultCode = googleAPI.isGooglePlayServicesAvailable(this);
        } catch (Throwable ex) {
            ErrorReporter.error(ex, "");
            // a failing availability check is treated as an internal error
            resultCode = 8;
        }

        // 0 means Play services are available. For any other code the method returns false, after
        // showing a dialog or finishing the activity.
        if (resultCode == 0) {
            return true;
        } else if (googleAPI.isUserResolvableError(resultCode)) {
            if (isActivityAlive(this)) {
                // The resolution dialog uses request code 1001, so its result comes back through
                // onActivityResult.
                googleAPI.getErrorDialog(this, resultCode, 1001)
                        .show();
            } else {
                ErrorReporter.error(new Exception(getScreenName() + " in checkPlayServices has dead activity"), "");
            }
        } else {
            ErrorReporter.log("This device is not supported.");
            // A code the user cannot resolve ends this screen.
            finish();
        }
        return false;
    }

    public void onErrorEvent(ErrorEvent event) {
        // The event may be posted from any thread; the dialog work is moved to the UI thread.
        runOnUiThread(ShowBaseErrorTask.create(this, event));
    }

    public static void showErrorEvent(BaseActivity activity, ErrorEvent event) {
        // A dialog is built only when the activity is resumed, not finishing and not already
        // showing an error dialog.
        if (activity.resumed && !activity.isFinishing() && (activity.errorDialog == null || !activity.errorDialog.isShowing())) {
            BaseDialogBuilder builder;
            // An exception takes precedence over the error payload; otherwise the timed-offers
            // limit error gets its own dialog, and any other error gets the generic one.
            if (event.exception != null) {
                builder = new ErrorDialogBuilder(activity, event.exception);
            } else if (event.error.isActiveTimedOffersLimitReached()) {
                builder = new ActiveTimedOffersLimitDialog(activity);
            } else {
                builder = new ErrorDialogBuilder(activity, event.error);
            }
            activity.errorDialog = builder.build();
            activity.errorDialog.show();

        } else if (event.error != null && "AUTHENTICATION_FAILED".equals(event.error.code)) {
            activity.logout(true, true);
        }
    }

    public void onLogoutEvent(LogoutEvent event) {
        runOnUiThread(BaseActivityTask.create(this));
    }

    public static void signOutFrom(BaseActivity activity) {
        activity.signOut(true);
    }

    public void logout(final boolean requestBackend, final boolean silent) {
        // DisposeAllEvent is posted before the session is cleared.
        EventBus.getDefault().post(new DisposeAllEvent());

        if (!silent)
            showProgress(R.string.default_progress_message);

        // The unenroll-and-clear work runs off the main thread; observeOn brings the callbacks
        // back to the main thread because they touch views and start activities.
        sessionRepository.unenrollAndClear(requestBackend)
                         .compose(RxSchedulers.backgroundCompletable())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(new ResponseSubscriber<Void>(BaseActivityResultSetter.getInstance()) {
                             @Override
                             public void onTerminate() {
                                 super.onTerminate();
                                 // User data is cleared before the login screen opens. A silent
                                 // logout stops here and leaves the current activity open.
                                 clearUserData();
                                 if (!silent) {
                                     hideProgress();
                                     redirectToLogin();
                                 }
                             }

                             @Override
                             public void handleError(Throwable e, boolean skipped) {
                                 // Errors are passed on with skipped set to false, whatever value
                                 // arrived.
                                 super.handleError(e, false);
                             }
                         });
    }

    public void showProgress() { }
    public void showProgress(@StringRes int title) { }
    /** The older generation's names for showing and hiding the progress. */
    public void startProgress() { showProgress(); }
    public void startProgress(@StringRes int message) { showProgress(message); }
    public void startProgress(String message) { showProgress(); }
    public void stopProgress() { }
    public void onRefresh() { }
    public void hideProgress() { }

    public void signOut(boolean callRemote) {
        // A sign-out started by the user is never silent, so it shows progress and ends on the
        // login screen.
        logout(callRemote, false);
    }

    public void clearUserData() {
        // The app's components are rebuilt, then Facebook, Google and Batch identities are cleared
        // and the offer-status scheduler is stopped.
        IxdavelApp.getInstance().initComponents();

        LoginManager.getInstance().logOut();

        // The Google sign-out needs a connected client; otherwise this step is skipped.
        if (googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(
                    StatusCallback.getInstance());
        }

        Batch.User.editor().setIdentifier(null).clearAttributes().save();
        sessionCleaner.stop();
    }

    protected void redirectToLogin() {
        if (isAlive()) {
            Intent intent = LoginActivity.createIntent();
            startActivity(intent);
            // finishAffinity closes this task's activities, so Back cannot return to the signed-in
            // screens.
            finishAffinity();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.holder_block);
        boolean trackingEnabled = true;

        if (fragment instanceof BaseFragment) {
            trackingEnabled = !((BaseFragment) fragment).isTrackingEnabled();
        }

        if (trackingEnabled) {
            try {
                // With one entry left, the activity finishes instead of popping to an empty
                // container.
                if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                    finish();
                } else {
                    super.onBackPressed();
                }
            } catch (IllegalStateException e) {
                if (isAlive()) {
                    finish();
                }
            }
        }
    }

    public static View getContentRoot(Activity activity) {
        // Returns the first child of the window's content frame. It is null until a content view
        // has been set.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public void setToolbarTypeface(Toolbar toolbar, Typeface tf) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View view = toolbar.getChildAt(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // Only the first TextView whose text equals the toolbar title gets the typeface;
                // if none matches, nothing changes.
                if (textView.getText().equals(toolbar.getTitle())) {
                    textView.setTypeface(tf);
                    break;
                }
            }
        }
    }

    @Override
    public void onResult(Disposable subscription) {
        // Called with each subscription a ResultListener user starts, so it is disposed along with
        // this activity.
        disposables.add(subscription);
    }

    protected void disposeAll() {
        // Disposes the collected subscriptions early; the container stays usable for new ones.
        disposables.clear();
    }

    public static void releaseSubscription(Disposable subscription) {
    }
}
