package com.ixdavel.android.app.ui.login;

import static com.ixdavel.android.app.ui.SignedIn.waitFor;
import static com.ixdavel.android.app.ui.login.SignInFlow.button;
import static com.ixdavel.android.app.ui.login.SignInFlow.click;
import static com.ixdavel.android.app.ui.login.SignInFlow.fill;
import static com.ixdavel.android.app.ui.login.SignInFlow.latestDialog;
import static com.ixdavel.android.app.ui.login.SignInFlow.page;
import static com.ixdavel.android.app.ui.login.SignInFlow.preferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.login.meed.MeedLoginActivity;
import com.ixdavel.android.app.ui.login.meed.MeedLoginHelpActivity;
import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import unnamed.CollectBasicDataFragment;
import unnamed.R;

/** The sign-in jobs from the launcher: Facebook, Google, e-mail account, password help, basic data, debug enrolment. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private SignInFlow flow;

    @Before
    public void startServer() throws Exception {
        flow = new SignInFlow();
    }

    @After
    public void stopServer() throws Exception {
        flow.close();
    }

    @Test
    public void facebookSignInEnrolsTheUserAndAsksForBasicData() throws Exception {
        flow.signInWithFacebook();
        assertEquals("ENROLL_METHOD_LEGACY_FACEBOOK", preferences().getEnrollMethod());
        assertTrue(preferences().getAuthToken().length() > 0);
        // the enrolled user's id is no share code the app would send as the sharer's
        assertFalse(preferences().hasShareCode());
    }

    @Test
    public void googleSignInEnrolsTheUserWithItsIdToken() throws Exception {
        flow.toLoginOptions();
        click(flow.activity.findViewById(R.id.google_login_block));
        SignInFlow.skipShareCode();
        Intent signIn = shadowOf(flow.activity).getNextStartedActivityForResult().intent;
        assertEquals(GoogleSignInApi.ACTION_SIGN_IN, signIn.getAction());

        // the Play services stand-in signs in its local account
        shadowOf(flow.activity).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        flow.waitForStep(CollectBasicDataFragment.class);
        assertTrue(preferences().getAuthToken().length() > 0);
    }

    @Test
    public void basicDataWithConsentOpensTheMainScreen() throws Exception {
        CollectBasicDataFragment form = flow.signInWithFacebook();
        View page = form.getView();
        click(page.findViewById(R.id.female_rb));
        click(page.findViewById(R.id.birthday_vg));
        DatePickerDialog picker = (DatePickerDialog) flow.activity.getFragmentManager().findFragmentByTag("BirthdayPicker");
        picker.getOnDateSetListener().onDateSet(picker, 1990, 0, 5);
        assertEquals("January 5, 1990", ((TextView) page.findViewById(R.id.birthday_tv)).getText().toString());

        click(page.findViewById(R.id.done_b));
        click(latestDialog().findViewById(R.id.action_b));
        waitFor(() -> flow.activity.isFinishing());
        Intent next = shadowOf(flow.activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(preferences().isDataCollectionNotCompleted());
    }

    @Test
    public void emailSignUpReturnsTheTokenThatEnrolsTheUser() throws Exception {
        MeedLoginActivity accountScreen = flow.openAccountScreen();
        View signUp = fill(accountScreen, 0, "ann@mail.example", "Secret12");
        click(signUp.findViewById(R.id.sign_up_b));
        waitFor(accountScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(accountScreen).getResultCode());

        flow.returnResult(accountScreen);
        flow.waitForStep(CollectBasicDataFragment.class);
        assertEquals("ENROLL_METHOD_MEED", preferences().getEnrollMethod());
    }

    @Test
    public void passwordHelpAsksTheServerForAResetMail() throws Exception {
        MeedLoginActivity accountScreen = flow.signUp("bob@mail.example", "Secret12");

        click(page(accountScreen, 1).findViewById(R.id.what_is_my_password_tv));
        Intent help = shadowOf(accountScreen).getNextStartedActivity();
        MeedLoginHelpActivity helpScreen = Robolectric.buildActivity(MeedLoginHelpActivity.class, help).setup().get();
        Button send = helpScreen.findViewById(R.id.email_me_b);
        ((MeedAccountEditText) helpScreen.findViewById(R.id.email_me_maet)).inputField.setText("bob@mail.example");
        waitFor(send::isEnabled);

        // the server mails the reset link; here it prints it
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            click(send);
            waitFor(() -> printed.toString().contains("password reset for bob@mail.example"));
        } finally {
            System.setOut(out);
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void debugEnrolmentGivesTheDeviceANewToken() throws Exception {
        flow.app.getSharedPreferences("ixdavelApp", 0).edit().putBoolean("debug_enabled", true).commit();
        flow.launch();
        String before = preferences().getDeviceToken().token;
        click(button(flow.activity.findViewById(R.id.content_block), flow.app.getString(R.string.enroll_debug)));
        MaterialDialog dialog = latestDialog();
        assertEquals("http://127.0.0.1:" + flow.server.port(), ((EditText) dialog.findViewById(R.id.url_et)).getText().toString());

        click(dialog.findViewById(R.id.generate_b));
        click(dialog.findViewById(R.id.set_b));
        TextView message = (TextView) dialog.findViewById(R.id.message_tv);
        waitFor(() -> message.getText().toString().startsWith("You have a new device"));
        assertFalse(before.equals(preferences().getDeviceToken().token));
    }
}
