package com.ixdavel.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.ui.history.HistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppOffersFragment;
import unnamed.FragmentTabAdapter;
import unnamed.R;
import unnamed.TimedOffersFragment;

/** The main screen after sign-in: its tabs, drawer, onboarding and e-mail banner; and its rules. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private FmaServer server;

    @Before
    public void startServer() throws Exception {
        server = FmaServer.start(0);
        // without the TV tab (TvVideosTest shows it)
        server.setDeviceSetting("tv_enabled", false);
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void afterSignInTheMainScreenShowsTabsOnboardingBannerAndDrawer() throws Exception {
        SignedIn.signIn(server, "fb-main");
        SignedIn.giveEmail("main@example.com");
        MainActivity activity = start();
        assertEquals("[Apps, Playing, Offers, Redeem]", titles(activity).toString());
        SignedIn.waitFor(() -> textShown(activity.getWindow().getDecorView(), "Tower Builder"));

        // onboarding shows; skipping it tells the server
        View skip = onboardingSkip(activity);
        assertNotNull("onboarding shows", skip);
        skip.performClick();
        SignedIn.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("onboarding") == null);

        // the banner shows the unconfirmed e-mail and sends the confirmation again
        View banner = activity.findViewById(R.id.email_verification_block);
        SignedIn.waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("main@example.com", ((TextView) activity.findViewById(R.id.verify_email_tv)).getText().toString());
        activity.findViewById(R.id.resend_confirmation_tv).performClick();
        SignedIn.waitFor(() -> activity.getString(R.string.confirmation_was_successfully_re_send)
                .equals(ShadowToast.getTextOfLatestToast()));

        // a drawer row opens its screen
        activity.findViewById(R.id.activity_tv).performClick();
        assertEquals(HistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBannersEditChangesTheEmailToAValidAddressOnly() throws Exception {
        SettingsUser.signIn(server, "fb-email", true);
        SignedIn.giveEmail("old@example.com");
        MainActivity activity = start();
        View banner = activity.findViewById(R.id.email_verification_block);
        SignedIn.waitFor(() -> banner.getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.edit_email_b).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("not an address");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue("an invalid address leaves the dialog open", dialog.isShowing());

        dialog.getInputEditText().setText("new@example.com");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        SignedIn.waitFor(() -> !dialog.isShowing());
        TextView shown = activity.findViewById(R.id.verify_email_tv);
        SignedIn.waitFor(() -> "new@example.com".equals(shown.getText().toString()));
    }

    @Test
    public void onboardingShowsOnce() throws Exception {
        SignedIn.signIn(server, "fb-once");
        MainActivity first = start();
        onboardingSkip(first).performClick();
        SignedIn.waitFor(() -> first.getSupportFragmentManager().findFragmentByTag("onboarding") == null);

        MainActivity second = start();
        assertNull(second.getSupportFragmentManager().findFragmentByTag("onboarding"));
    }

    @Test
    public void tabsFollowTheDeviceProfile() throws Exception {
        server.setDeviceSetting("timed_offers_enabled", false);
        SignedIn.signIn(server, "fb-tabs");
        MainActivity activity = start();
        assertEquals("[Apps, Offers, Redeem]", titles(activity).toString());
        assertEquals(AppOffersFragment.class, firstPage(activity));

        // the profile the main screen loads turns the timed offer tabs on
        server.setDeviceSetting("timed_offers_enabled", true);
        activity.refresh(activity, new MainActivity.RefreshListener() {
            @Override
            public void onRefreshFinished() {
            }

            @Override
            public void onMaintenance() {
            }

            @Override
            public void onReloadNeeded() {
            }
        });
        SignedIn.waitFor(() -> titles(activity).size() == 4);
        assertEquals("[Apps, Playing, Offers, Redeem]", titles(activity).toString());
        assertEquals(TimedOffersFragment.class, firstPage(activity));
    }

    private static MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs_tl);
        SignedIn.waitFor(() -> tabs.getTabCount() > 0);
        return activity;
    }

    private static List<CharSequence> titles(MainActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabs_tl);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText());
        }
        return titles;
    }

    private static Class<?> firstPage(MainActivity activity) {
        return ((FragmentTabAdapter) activity.viewPager.getAdapter()).getItem(0).getClass();
    }

    private static View onboardingSkip(MainActivity activity) {
        android.support.v4.app.DialogFragment onboarding = (android.support.v4.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("onboarding");
        return onboarding == null ? null : onboarding.getView().findViewById(R.id.skip_b);
    }

    static boolean textShown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (textShown(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
