package com.ixdavel.android.app.ui.login;

import static com.ixdavel.android.app.ui.SignedIn.waitFor;
import static com.ixdavel.android.app.ui.login.SignInFlow.click;
import static com.ixdavel.android.app.ui.login.SignInFlow.fill;
import static com.ixdavel.android.app.ui.login.SignInFlow.latestDialog;
import static com.ixdavel.android.app.ui.login.SignInFlow.preferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdavel.android.app.ui.login.meed.MeedLoginActivity;
import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;
import com.ixdavel.android.core.model.meed.accounts.BasicUserData;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import unnamed.CollectBasicDataFragment;
import unnamed.R;

/** The rules the sign-in screens rest on: field checks, the server's refusals and their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest {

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
    public void signUpNeedsAValidEmailAndATakenEmailOffersToLogIn() throws Exception {
        MeedLoginActivity screen = flow.openAccountScreen();
        View signUp = fill(screen, 0, "carl@mail", "Secret12");
        MeedAccountEditText email = signUp.findViewById(R.id.email_me_maet);
        assertEquals(flow.app.getString(R.string.something_looks_off), email.errorText.getText().toString());
        assertFalse(signUp.findViewById(R.id.sign_up_b).isEnabled());

        // the account is made once; the second sign-up with the same e-mail offers to log in instead
        fill(screen, 0, "carl@mail.example", "Secret12");
        assertTrue(signUp.findViewById(R.id.sign_up_b).isEnabled());
        click(signUp.findViewById(R.id.sign_up_b));
        waitFor(screen::isFinishing);
        MeedLoginActivity again = flow.openAccountScreen();
        click(fill(again, 0, "carl@mail.example", "Secret12").findViewById(R.id.sign_up_b));
        waitFor(() -> latestDialog() != null && latestDialog().isShowing()
                && flow.app.getString(R.string.log_in).contentEquals(latestDialog().getActionButton(DialogAction.POSITIVE).getText()));
        click(latestDialog().getActionButton(DialogAction.POSITIVE));
        waitFor(again::isFinishing);
        assertTrue(shadowOf(again).getResultIntent().getBooleanExtra("IS_SIGN_UP", false));
    }

    @Test
    public void aWrongPasswordShowsTheServerMessageAndKeepsTheScreen() throws Exception {
        flow.signUp("dora@mail.example", "Secret12");

        MeedLoginActivity again = flow.openAccountScreen();
        click(fill(again, 1, "dora@mail.example", "Wrong999").findViewById(R.id.log_in_b));
        waitFor(() -> "Wrong e-mail or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void loggingInToAnAccountWithoutAUserShowsTheServersLoginError() throws Exception {
        flow.signUp("erin@mail.example", "Secret12");

        MeedLoginActivity again = flow.openAccountScreen();
        click(fill(again, 1, "erin@mail.example", "Secret12").findViewById(R.id.log_in_b));
        waitFor(again::isFinishing);
        flow.returnResult(again);
        waitFor(() -> latestDialog() != null && latestDialog().isShowing()
                && "No user yet".equals(latestDialog().getTitleView().getText().toString()));
        assertTrue(preferences().getEnrollMethod() == null || preferences().getEnrollMethod().isEmpty());
    }

    @Test
    public void basicDataNeedsGenderAndBirthdayAndAnUnderageUserIsLoggedOut() throws Exception {
        View page = flow.signInWithFacebook().getView();
        MaterialDialog before = latestDialog();
        click(page.findViewById(R.id.done_b));
        assertEquals(View.VISIBLE, page.findViewById(R.id.gender_error_tv).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.birthday_error_tv).getVisibility());
        assertEquals("no consent asked without them", before, latestDialog());

        click(page.findViewById(R.id.male_rb));
        click(page.findViewById(R.id.birthday_vg));
        DatePickerDialog picker = (DatePickerDialog) flow.activity.getFragmentManager().findFragmentByTag("BirthdayPicker");
        picker.getOnDateSetListener().onDateSet(picker, Calendar.getInstance().get(Calendar.YEAR) - 5, 0, 1);
        click(page.findViewById(R.id.done_b));
        click(latestDialog().findViewById(R.id.action_b));
        // the server refuses the age; the app logs the user out
        waitFor(() -> preferences().getAuthToken() == null || preferences().getAuthToken().isEmpty());
    }

    @Test
    public void aBirthdayTheProfileAlreadyHasCountsAndOnlyTheGenderIsAsked() throws Exception {
        // the user left the basic data step; the birthday reached the profile, the gender did not
        flow.signInWithFacebook();
        Calendar birthday = Calendar.getInstance();
        birthday.set(1990, 0, 5, 12, 0);
        flow.app.userService.setUserData(new BasicUserData(null, birthday.getTime(), null)).blockingGet();
        flow.app.userService.loadUserProfile().blockingGet();
        flow.launch();
        View page = flow.waitForStep(CollectBasicDataFragment.class).getView();
        assertEquals("January 5, 1990", ((TextView) page.findViewById(R.id.birthday_tv)).getText().toString());

        MaterialDialog before = latestDialog();
        click(page.findViewById(R.id.female_rb));
        click(page.findViewById(R.id.done_b));
        assertEquals("no birthday error", View.INVISIBLE, page.findViewById(R.id.birthday_error_tv).getVisibility());
        assertNotEquals("the consent is asked", before, latestDialog());
        click(latestDialog().findViewById(R.id.action_b));
        waitFor(() -> !preferences().isDataCollectionNotCompleted());
    }
}
