package com.ixdavel.android.app.core;

import static com.ixdavel.android.app.ui.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.PowerManager;

import com.elleno.fma.android.FMAApp;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Trigger;
import com.ixdavel.android.app.core.timedoffers.UsageSamplesJobService;
import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.app.ui.SignedIn;
import com.ixdavel.android.core.model.CheckOfferData;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;
import com.ixdavel.android.core.model.timedoffers.TimedOfferGoal;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;
import com.ixdavel.android.core.model.timedoffers.UsageSample;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DateFormatters;
import unnamed.IxdavelRepository;
import unnamed.UsageStatsScheduler;

/**
 * After a device profile update the app schedules its jobs with the JobDispatcher,
 * which runs them as their triggers say; they send the clicked offers' status and the app usage.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private FmaServer server;
    private FMAApp app;
    private IxdavelRepository repository;

    @Before
    public void signIn() throws Exception {
        server = FmaServer.start(0);
        app = SignedIn.signIn(server, "fb-jobs");
        repository = app.userService;
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void theCheckJobSendsTheStatusOfAClickedOffer() throws Exception {
        // the user taps Word Quest, whose install the server checks
        repository.requestClickUrl(server.url() + "offers/o-wordquest/click").blockingGet();
        assertEquals(1, checksAsked());

        // the app starts (its screens hold the check scheduler) and loads the device profile
        Robolectric.buildActivity(LoginActivity.class).setup();
        repository.loadDeviceProfile().blockingGet();

        // the job runs now: it loads the offers to check, the app follows the click to the store and
        // sends where it led once nothing changed for 30 s; the server then has the check done
        waitFor(() -> checksAsked() == 0, 45);
    }

    @Test
    public void theCheckJobRunsAgainAfterTheProfilesInterval() throws Exception {
        Robolectric.buildActivity(LoginActivity.class).setup();
        repository.loadDeviceProfile().blockingGet();
        ShadowLooper.idleMainLooper();

        // an offer clicked after the first run is checked when the recurring job runs, an hour later
        repository.requestClickUrl(server.url() + "offers/o-recipebox/click").blockingGet();
        ShadowLooper.idleMainLooper(3599, TimeUnit.SECONDS);
        assertFalse(checked("o-recipebox"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> checked("o-recipebox"), 10);
    }

    @Test
    public void theUsageJobSendsWhatAppsWereUsedSinceTheirFirstSampleOfTheDay() throws Exception {
        // Tower Builder's round runs: started, installed
        repository.requestClickUrl(server.url() + "offers/o-tower/click").blockingGet();
        repository.trackAppInstall("com.example.tower", new Date(), null).blockingGet();
        installSystemApp("com.android.settings");
        use("com.example.tower", 60000);
        use("com.android.settings", 60000);

        // after a reboot the app schedules the usage job from the stored device profile
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> lastSync().getTime() != 0);

        // its first run only takes the first samples of the day: nothing is sent
        assertTrue(runUsageJob());
        assertEquals(0, towerGoal().trackedTimeSeconds);

        // five and a half minutes later Tower Builder's first goal is reached; the system app is not sent
        use("com.example.tower", 390000);
        use("com.android.settings", 390000);
        assertTrue(runUsageJob());
        assertTrue(towerGoal().completed);
        List<AppUsageItem> sent = app.sessionManager.getUsageSampleStorage().getAppUsageItems().blockingGet();
        assertEquals(1, sent.size());
        assertEquals("com.example.tower", sent.get(0).packageId);
        assertEquals(330000, sent.get(0).timeInForegroundMs);

        // a profile without usage statistics ends the job
        DeviceProfile off = repository.loadDeviceProfile().blockingGet().data;
        off.sendAppUsageStatistics = false;
        app.sessionManager.getProfileStorage().saveDeviceProfile(off).blockingAwait();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        use("com.example.tower", 990000);
        assertFalse(runUsageJob());
    }

    @Test
    public void theSamplesJobOfOlderAndroidsStoresAScreenOffSample() throws Exception {
        // below Android 5.0 UsageStatsScheduler schedules this job; the dispatcher runs it here alike
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsScreenOn(false);
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(app));
        dispatcher.schedule(dispatcher.newJobBuilder().setService(UsageSamplesJobService.class)
                .setTag(UsageStatsScheduler.usageSamplesJobTag()).setTrigger(Trigger.executionWindow(10, 20)).build());
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        waitFor(() -> !samples().isEmpty());
        assertEquals(UsageSample.SCREEN_OFF, samples().get(0).appId);
    }

    private List<UsageSample> samples() {
        return app.sessionManager.getUsageSampleStorage().getUsageSamples(new Date(0), new Date()).blockingGet();
    }

    @Test
    public void anInstalledAppsOfferIsClickedWhenTheProfileAsksButNotAnUpdatedOne() throws Exception {
        // the stored profile enables click after install; an update of Recipe Box is no install
        packageAdded(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.recipebox"))
                .putExtra(Intent.EXTRA_REPLACING, true));
        packageAdded(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.wordquest")));
        waitFor(() -> checksAsked() == 1);
        Thread.sleep(500);
        assertEquals(1, checksAsked());
        assertEquals("o-wordquest", app.ixdavelService.checkOfferDataList().blockingGet().data.offers.get(0).id);
    }

    /** The system's broadcast, to the receivers the manifest declares for it. */
    private void packageAdded(Intent intent) {
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(intent)) {
            receiver.onReceive(app, intent);
        }
    }

    private int checksAsked() throws Exception {
        Thread.sleep(200);
        return app.ixdavelService.checkOfferDataList().blockingGet().data.offers.size();
    }

    private boolean checked(String offerId) {
        CheckOfferData data = app.sessionManager.getCheckOfferStorage().getCheckOffer(offerId).blockingGet();
        return data != null && data.finished && data.latestUrl.startsWith("https://play.google.com/");
    }

    private void installSystemApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The system's foreground total of today for the app. */
    private void use(String packageName, long totalMs) {
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                        .setPackageName(packageName)
                        .setFirstTimeStamp(DateFormatters.startOfDay(new Date(now)).getTime())
                        .setLastTimeStamp(now - 1000)
                        .setLastTimeUsed(now - 1000)
                        .setTotalTimeInForeground(totalMs)
                        .build());
    }

    /** The send job's window starts 180 s after it was scheduled or last ran; true if it ran. */
    private boolean runUsageJob() throws Exception {
        Date before = lastSync();
        for (int window = 0; window < 3; window++) {
            ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
            try {
                waitFor(() -> !lastSync().equals(before), 1);
                return true;
            } catch (AssertionError notYet) {
                // scheduled from a background thread: the job may be posted after this window
            }
        }
        return false;
    }

    private Date lastSync() {
        return app.sessionManager.getUsageSampleStorage().getLastUpdate();
    }

    private TimedOfferGoal towerGoal() {
        for (TimedOfferRound round : repository.loadTimedOffers().blockingGet().data.offerRounds) {
            if ("o-tower".equals(round.offerId)) {
                return round.goals.get(0);
            }
        }
        throw new AssertionError("no Tower Builder round");
    }
}
