package com.ixdavel.android.app.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elleno.fma.android.AppStart;
import com.elleno.fma.android.FMAApp;
import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.SignedIn;
import com.ixdavel.android.app.ui.login.meed.MeedLoginActivity;
import com.ixdavel.android.app.ui.login.meed.MeedLoginOptionsFragment;
import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.CollectBasicDataFragment;
import unnamed.FragmentTabAdapter;
import unnamed.LoginFragment;
import unnamed.PreferenceStore;
import unnamed.R;

/** Drives the sign-in screens against the server replacement as a user does. */
final class SignInFlow {

    final FmaServer server;
    final FMAApp app;
    LoginActivity activity;

    SignInFlow() throws Exception {
        server = FmaServer.start(0);
        app = (FMAApp) RuntimeEnvironment.getApplication();
        AppStart.pointAt(app, "http://127.0.0.1:" + server.port());
    }

    void close() throws Exception {
        server.close();
    }

    /** The launcher with its landing screen, once the device is enrolled. */
    LoginActivity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        SignedIn.waitFor(() -> !TextUtils.isEmpty(preferences().getDeviceToken().token));
        return activity;
    }

    /** Landing: terms accepted, start, no referral code: the login options. */
    MeedLoginOptionsFragment toLoginOptions() throws Exception {
        launch();
        ((CheckBox) activity.findViewById(R.id.terms_cb)).setChecked(true);
        click(activity.findViewById(R.id.start_earning));
        skipShareCode();
        return waitForStep(MeedLoginOptionsFragment.class);
    }

    /** Login options, Facebook: the login fragment, its button, the Facebook stand-in: basic data. */
    CollectBasicDataFragment signInWithFacebook() throws Exception {
        toLoginOptions();
        click(activity.findViewById(R.id.facebook_login_block));
        skipShareCode();
        waitForStep(LoginFragment.class);
        click(activity.findViewById(R.id.facebook_login_b));
        skipShareCode();
        return waitForStep(CollectBasicDataFragment.class);
    }

    /** Login options, e-mail: the account screen it starts for a result. */
    MeedLoginActivity openAccountScreen() throws Exception {
        toLoginOptions();
        click(activity.findViewById(R.id.meed_login_block));
        skipShareCode();
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(MeedLoginActivity.class, request).setup().get();
    }

    /** Signs an account up on a new account screen and waits for the screen to close; returns the screen. */
    MeedLoginActivity signUp(String email, String password) throws Exception {
        MeedLoginActivity screen = openAccountScreen();
        click(fill(screen, 0, email, password).findViewById(R.id.sign_up_b));
        SignedIn.waitFor(screen::isFinishing);
        return screen;
    }

    /** Hands the account screen's result back to the launcher, as Android does when it finishes. */
    void returnResult(MeedLoginActivity accountScreen) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, shadowOf(accountScreen).getResultCode(),
                shadowOf(accountScreen).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Types into a tab of the account screen (0 sign up, 1 log in) and waits out the debounce. */
    static View fill(MeedLoginActivity screen, int tab, String email, String password) {
        View page = page(screen, tab);
        ((MeedAccountEditText) page.findViewById(R.id.email_me_maet)).inputField.setText(email);
        ((MeedAccountEditText) page.findViewById(R.id.password_me_maet)).inputField.setText(password);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return page;
    }

    static View page(MeedLoginActivity screen, int tab) {
        return ((FragmentTabAdapter) screen.viewPager.getAdapter()).getItem(tab).getView();
    }

    /** A button the screen adds in code, found by its text. */
    static Button button(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                return (Button) child;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Waits until the launcher shows the given step. */
    <T extends Fragment> T waitForStep(Class<T> step) throws Exception {
        try {
            SignedIn.waitFor(() -> step.isInstance(current()));
        } catch (AssertionError e) {
            Intent started = shadowOf(activity).peekNextStartedActivity();
            throw new AssertionError("shows " + current() + ", started " + started);
        }
        return step.cast(current());
    }

    Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.holder_block);
    }

    static PreferenceStore preferences() {
        return IxdavelApp.getInstance().sessionManager.getPreferences();
    }

    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Skips the referral code dialog when it shows. */
    static void skipShareCode() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof MaterialDialog && dialog.isShowing() && dialog.findViewById(R.id.share_code_et) != null) {
            click(((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE));
        }
    }

    static MaterialDialog latestDialog() {
        ShadowLooper.idleMainLooper();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }
}
