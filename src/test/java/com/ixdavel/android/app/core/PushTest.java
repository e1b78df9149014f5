package com.ixdavel.android.app.core;

import static com.ixdavel.android.app.ui.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.batch.android.Batch;
import com.elleno.fma.android.FMAApp;
import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.core.push.IxdavelPushService;
import com.ixdavel.android.app.ui.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.IxdavelRepository;

/** A push reaches the app through IxdavelPushReceiver and IxdavelPushService. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private FmaServer server;
    private FMAApp app;
    private ShadowNotificationManager notifications;

    @Before
    public void signIn() throws Exception {
        server = FmaServer.start(0);
        app = SignedIn.signIn(server, "fb-push");
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void aClaimPushShowsTheNotificationWhoseActionClaimsTheGoal() throws Exception {
        IxdavelRepository repository = app.userService;
        // the user starts Tower Builder, installs it and plays it five minutes: its first goal is reached
        repository.requestClickUrl(server.url() + "offers/o-tower/click").blockingGet();
        repository.trackAppInstall("com.example.tower", new Date(), null).blockingGet();
        repository.sendAppUsage(SignedIn.usageToday("com.example.tower", 300000), true).blockingGet();

        String claimUrl = server.url() + "active_timed_offers/o-tower/goals/1/claim";
        deliver(push("notification", "goal_claim_required")
                .putExtra("title", "Goal reached")
                .putExtra("msg", "Claim your 150 credits")
                .putExtra("push_params", claimParams(claimUrl, 120000)));
        waitFor(() -> notifications.size() == 1);
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Goal reached", shadowOf(shown).getContentTitle().toString());
        assertEquals("Claim your 150 credits", shadowOf(shown).getContentText().toString());
        assertEquals("Claim", shown.actions[0].title.toString());
        // on the channel the app created at its start
        assertEquals("claim_goal_channel", shown.getChannelId());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel("claim_goal_channel"));

        // the action claims the goal and takes the notification away
        shown.actions[0].actionIntent.send();
        waitFor(() -> notifications.size() == 0);
        // the server has the claim: the goal can't be claimed again
        waitFor(() -> repository.claimGoal(claimUrl).blockingGet().response().code() == 422);
    }

    @Test
    public void claimPushesForTwoGoalsEachClaimTheirOwnGoal() throws Exception {
        IxdavelRepository repository = app.userService;
        // Tower Builder played five minutes, then half an hour more: its first two goals are reached, each pushed for its claim
        repository.requestClickUrl(server.url() + "offers/o-tower/click").blockingGet();
        repository.trackAppInstall("com.example.tower", new Date(), null).blockingGet();
        repository.sendAppUsage(SignedIn.usageToday("com.example.tower", 300000), true).blockingGet();
        repository.sendAppUsage(SignedIn.usageToday("com.example.tower", 2100000), true).blockingGet();
        String first = server.url() + "active_timed_offers/o-tower/goals/1/claim";
        String second = server.url() + "active_timed_offers/o-tower/goals/2/claim";
        deliver(push("notification", "goal_claim_required").putExtra("title", "Goal 1 reached")
                .putExtra("push_params", claimParams(first, 120000)));
        deliver(push("notification", "goal_claim_required").putExtra("title", "Goal 2 reached")
                .putExtra("push_params", claimParams(second, 120000).replace("goal 1", "goal 2")));
        waitFor(() -> notifications.size() == 2);

        // the first goal's action claims that goal and takes only its notification away
        notifications.getAllNotifications().stream()
                .filter(n -> "Goal 1 reached".equals(shadowOf(n).getContentTitle().toString()))
                .findFirst().get().actions[0].actionIntent.send();
        waitFor(() -> notifications.size() == 1);
        assertEquals("Goal 2 reached", shadowOf(notifications.getAllNotifications().get(0)).getContentTitle().toString());
        // the server has the first goal's claim
        waitFor(() -> repository.claimGoal(first).blockingGet().response().code() == 422);
    }

    @Test
    public void onlyPriorityPushesShowWhileNotificationsAreOffAndLateClaimsShowNothing() throws Exception {
        String claimUrl = server.url() + "active_timed_offers/o-tower/goals/1/claim";
        app.sessionManager.getProfileStorage().setNotificationsEnabled(false);
        int batchShown = Batch.Push.getDisplayedNotifications().size();

        // a round that starts is news only for users who want notifications: Batch does not show it
        deliver(push("notification", "round_start"));
        deliver(push("", null));
        assertEquals(batchShown, Batch.Push.getDisplayedNotifications().size());

        // a claim is shown anyway, unless its time to confirm ends within 20 s
        deliver(push("notification", "goal_claim_required").putExtra("title", "Late")
                .putExtra("push_params", claimParams(claimUrl, 15000)));
        deliver(push("notification", "goal_claim_required").putExtra("title", "In time")
                .putExtra("push_params", claimParams(claimUrl, 60000)));
        waitFor(() -> notifications.size() == 1);
        assertEquals("In time", shadowOf(notifications.getAllNotifications().get(0)).getContentTitle().toString());

        // with notifications on, pushes without a type are Batch's to show
        app.sessionManager.getProfileStorage().setNotificationsEnabled(true);
        deliver(push("", null));
        assertEquals(batchShown + 1, Batch.Push.getDisplayedNotifications().size());
    }

    private static Intent push(String type, String code) {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("push_type", type);
        return code != null ? push.putExtra("push_code", code) : push;
    }

    private static String claimParams(String claimUrl, long millisToConfirm) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        return "{\"name\":\"Tower Builder goal 1\",\"claim_url\":\"" + claimUrl + "\",\"button\":\"Claim\","
                + "\"confirm_begin_at\":\"" + iso.format(new Date(now)) + "\","
                + "\"confirm_end_at\":\"" + iso.format(new Date(now + millisToConfirm)) + "\"}";
    }

    /** GCM's ordered broadcast; the receiver starts the push service, which handles the push. */
    private void deliver(Intent push) throws Exception {
        app.sendOrderedBroadcast(push.addCategory(app.getPackageName()), null);
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(IxdavelPushService.class.getName(), started.getComponent().getClassName());
        IxdavelPushService service = Robolectric.buildService(IxdavelPushService.class, started).create().get();
        service.onStartCommand(started, 0, 1);
        // the service handles the push on its own thread and stops itself when done
        waitFor(() -> shadowOf(service).isStoppedBySelf());
    }
}
