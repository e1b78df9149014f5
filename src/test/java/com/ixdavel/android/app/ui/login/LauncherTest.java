package com.ixdavel.android.app.ui.login;

import static com.ixdavel.android.app.ui.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elleno.fma.android.FMAApp;
import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.SignedIn;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.CollectBasicDataFragment;
import unnamed.R;

/** From the launcher: the landing screen enrols the device, the terms, the referral code. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private SignInFlow flow;
    private FmaServer server;
    private FMAApp app;

    @Before
    public void startServer() throws Exception {
        flow = new SignInFlow();
        server = flow.server;
        app = flow.app;
    }

    @After
    public void stopServer() throws Exception {
        flow.close();
    }

    @Test
    public void landingEnrolsTheDeviceAndAWrongReferralCodeShowsTheError() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        View start = activity.findViewById(R.id.start_earning);
        assertNotNull("the landing screen", start);

        // the landing screen enrols the device with the server
        waitFor(() -> !TextUtils.isEmpty(deviceToken()));
        assertTrue(deviceToken(), deviceToken().startsWith("dt_"));

        // without the terms accepted only a toast shows
        start.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.please_indicate_that_you_have_read), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // with them, the referral code is asked for; a code the server does not know shows the app's error
        ((CheckBox) activity.findViewById(R.id.terms_cb)).setChecked(true);
        start.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText code = dialog.findViewById(R.id.share_code_et);
        code.setText("WRONG123");
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        BetterViewAnimator result = dialog.findViewById(R.id.validate_animator);
        waitFor(() -> result.getDisplayedChildId() == R.id.not_valid_tv);
        assertEquals("", code.getTag());
    }

    @Test
    public void aSignedInUserGoesFromTheLauncherToTheMainScreen() throws Exception {
        SignedIn.signIn(server, "fb-again");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUserWhoLeftAtTheBasicDataStepIsAskedForItAgainFromTheLauncher() throws Exception {
        flow.signInWithFacebook();
        assertTrue(SignInFlow.preferences().isDataCollectionNotCompleted());
        ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        flow.activity = again.get();
        flow.waitForStep(CollectBasicDataFragment.class);
        assertFalse(again.get().isFinishing());
        assertNull(Shadows.shadowOf(again.get()).getNextStartedActivity());
        // turned, the screen keeps its one step
        again.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(1, again.get().getSupportFragmentManager().getBackStackEntryCount());
    }

    private static String deviceToken() {
        return IxdavelApp.getInstance().sessionManager.getPreferences().getDeviceToken().token;
    }
}
