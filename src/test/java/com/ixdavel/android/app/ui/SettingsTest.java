package com.ixdavel.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.appsee.Appsee;
import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.ui.notifications.NotificationSettingsActivity;
import com.ixdavel.android.core.model.PushSubscription;
import com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration;
import com.zendesk.sdk.support.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

import unnamed.IxdavelRepository;
import unnamed.NotificationSettingsAdapter;
import unnamed.R;

/** Notification settings, support, and the return from the usage access settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private FmaServer server;

    @Before
    public void startServer() throws Exception {
        server = FmaServer.start(0);
    }

    @After
    public void stopServer() throws Exception {
        server.close();
        // the main screen's calls still on their way fail now: their error toasts show here, not in the next test's start
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theDrawerOpensNotificationSettingsAndAChangeReachesTheServer() throws Exception {
        IxdavelRepository repository = SettingsUser.signIn(server, "fb-settings", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup().get();

        main.findViewById(R.id.notifications_tv).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationSettingsActivity.class.getName(), next.getComponent().getClassName());
        NotificationSettingsActivity settings =
                Robolectric.buildActivity(NotificationSettingsActivity.class, next).setup().get();
        RecyclerView list = settings.findViewById(R.id.notification_settings_rv);
        SignedIn.waitFor(() -> list.getChildCount() > 0);
        PushSubscription first = ((NotificationSettingsAdapter) list.getAdapter()).getSubscription(0);
        boolean before = first.enabled;

        ((CheckBox) list.getChildAt(0).findViewById(R.id.enabled_cb)).performClick();
        SignedIn.waitFor(() -> enabledOnServer(repository, first.id) != before);
    }

    @Test
    public void theDrawerOpensSupportThroughZendesk() throws Exception {
        SettingsUser.signIn(server, "fb-support", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup().get();
        int shown = SupportActivity.getShownConfigurations().size();

        main.findViewById(R.id.support_tv).performClick();

        List<BaseZendeskFeedbackConfiguration> configurations = SupportActivity.getShownConfigurations();
        assertEquals(shown + 1, configurations.size());
        assertEquals("App (Main)", configurations.get(shown).getRequestSubject());
    }

    @Test
    public void returningFromTheUsageAccessSettingsStopsKeepingTheSessionAlive() throws Exception {
        SettingsUser.signIn(server, "fb-usage", true);
        NotificationSettingsActivity screen = Robolectric.buildActivity(NotificationSettingsActivity.class,
                NotificationSettingsActivity.findTitleView()).setup().get();
        int finished = Appsee.getFinishedSessionCount();

        // as UsageStatsScheduler.openUsageAccessSettings leaves the app
        screen.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 1004);
        screen.creditManager.setSessionKeepAlive(true);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idleFor(Duration.ofMinutes(4));
        }
        assertEquals("no session close is left pending", finished, Appsee.getFinishedSessionCount());
    }

    private static boolean enabledOnServer(IxdavelRepository repository, String id) {
        for (PushSubscription subscription : repository.loadPushSubscriptions().blockingGet().data) {
            if (subscription.id.equals(id)) {
                return subscription.enabled;
            }
        }
        throw new AssertionError("no subscription " + id);
    }
}
