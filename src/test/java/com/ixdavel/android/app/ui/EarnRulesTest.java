package com.ixdavel.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.IxdavelApp;

import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.R;

/** The rules the earning tabs rest on: which timed offers are listed, goal progress from app usage, the limit of active timed offers. */
@RunWith(RobolectricTestRunner.class)
public class EarnRulesTest {

    private FmaServer server;

    @Before
    public void startServer() throws Exception {
        server = FmaServer.start(0);
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void anInstalledTimedOfferIsHiddenFromTheAppsTab() throws Exception {
        install("com.example.tower");
        SignedIn.signIn(server, "fb-installed");
        MainActivity activity = start();
        View screen = activity.findViewById(R.id.main_vp);
        SignedIn.waitFor(() -> EarnTest.find(screen, "Puzzle Garden") != null);
        assertNull(EarnTest.find(screen, "Tower Builder"));
    }

    @Test
    public void usageOfTheInstalledAppFillsTheGoalOnThePlayTab() throws Exception {
        server.setDeviceSetting("hide_installed_timed_offers_enabled", false);
        install("com.example.tower");
        SignedIn.signIn(server, "fb-goal");
        MainActivity activity = start();
        allowUsageAccess(activity);
        View screen = activity.findViewById(R.id.main_vp);
        SignedIn.waitFor(() -> EarnTest.find(screen, "Tower Builder") != null);
        shadowOf(activity).clearNextStartedActivities();
        EarnTest.click(EarnTest.find(screen, "Tower Builder"));
        SignedIn.waitFor(() -> shadowOf(activity).getNextStartedActivity() != null);

        // two minutes of use are reported, as the usage job sends them; the first goal is five minutes
        AtomicBoolean sent = new AtomicBoolean();
        IxdavelApp.getInstance().userService.sendAppUsage(SignedIn.usageToday("com.example.tower", 120000), true)
                .subscribe(response -> sent.set(true));
        SignedIn.waitFor(sent::get);

        // in a zone half an hour off UTC, the goal's five minutes still show as five
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            ((TabLayout) activity.findViewById(R.id.tabs_tl)).getTabAt(1).select();
            activity.updateData();
            SignedIn.waitFor(() -> goal(screen) != null && goal(screen).getProgress() == 120);
            assertEquals(300, goal(screen).getMax());
            assertNotNull("the first goal shows 5 min", EarnTest.find(screen, "5 min"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static ProgressBar goal(View view) {
        if (view.getId() == R.id.goal_pb && view.getVisibility() == View.VISIBLE) {
            return (ProgressBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ProgressBar found = goal(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void allowUsageAccess(MainActivity activity) {
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, activity.getApplicationInfo().uid, activity.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void aTimedOfferBeyondTheActiveLimitShowsTheLimitDialog() throws Exception {
        server.setActiveTimedOffersLimit(1);
        SignedIn.signIn(server, "fb-limit");
        MainActivity activity = start();
        allowUsageAccess(activity);
        View screen = activity.findViewById(R.id.main_vp);
        SignedIn.waitFor(() -> EarnTest.find(screen, "Puzzle Garden") != null);

        shadowOf(activity).clearNextStartedActivities();
        EarnTest.click(EarnTest.find(screen, "Tower Builder"));
        SignedIn.waitFor(() -> shadowOf(activity).getNextStartedActivity() != null);

        EarnTest.click(EarnTest.find(screen, "Puzzle Garden"));
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.setup_offers_b) != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs_tl);
        SignedIn.waitFor(() -> tabs.getTabCount() > 0);
        return activity;
    }
}
