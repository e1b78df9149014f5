package com.ixdavel.android.app.ui;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.elleno.fma.server.FmaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.R;

/** The rules the earning tabs rest on: which timed offers are listed, and the limit of active timed offers. */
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
        PackageInfo tower = new PackageInfo();
        tower.packageName = "com.example.tower";
        tower.applicationInfo = new ApplicationInfo();
        tower.applicationInfo.packageName = tower.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tower);
        SignedIn.signIn(server, "fb-installed");
        MainActivity activity = start();
        View screen = activity.findViewById(R.id.main_vp);
        SignedIn.waitFor(() -> EarnTest.find(screen, "Puzzle Garden") != null);
        assertNull(EarnTest.find(screen, "Tower Builder"));
    }

    @Test
    public void aTimedOfferBeyondTheActiveLimitShowsTheLimitDialog() throws Exception {
        server.setActiveTimedOffersLimit(1);
        SignedIn.signIn(server, "fb-limit");
        MainActivity activity = start();
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, activity.getApplicationInfo().uid, activity.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        View screen = activity.findViewById(R.id.main_vp);
        SignedIn.waitFor(() -> EarnTest.find(screen, "Puzzle Garden") != null);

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
