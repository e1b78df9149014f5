package com.ixdavel.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aerserv.sdk.AerServInterstitial;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.Notification;
import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.ui.web.WebActivity;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.R;

/** Starting offers and timed offers from the tabs, videos for credits, credit notifications. */
@RunWith(RobolectricTestRunner.class)
public class EarnTest {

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
    public void appOfferDialogSendsTheUserToTheOfferClick() throws Exception {
        server.setDeviceSetting("timed_offers_enabled", false);
        SignedIn.signIn(server, "fb-offer");
        MainActivity activity = start().get();
        SignedIn.waitFor(() -> find(activity.getWindow().getDecorView(), "Word Quest Deluxe") != null);
        shadowOf(activity).clearNextStartedActivities();
        click(find(activity.getWindow().getDecorView(), "Word Quest Deluxe"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Word Quest Deluxe", ((TextView) dialog.findViewById(R.id.name_tv)).getText().toString());
        dialog.findViewById(R.id.action_b).performClick();

        // the in-app browser opens the offer's click with the user's token
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        WebView webView = page.findViewById(R.id.web_v);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.endsWith("offers/o-wordquest/click"));

        // as the page loads, the server records the click and sends it on to the store, which opens outside
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : shadowOf(webView).getLastAdditionalHttpHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        String store;
        try (Response response = browser.newCall(request.build()).execute()) {
            assertEquals(302, response.code());
            store = response.header("Location");
        }
        assertTrue(page.webClient.shouldOverrideUrlLoading(webView, new Navigation(store)));
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertTrue(out.getDataString(), out.getDataString().startsWith("https://play.google.com/store/apps/details?id=com.example.wordquest"));
        assertTrue(page.isFinishing());
    }

    /** A top-level navigation of the page, as the WebView hands it to its client. */
    static final class Navigation implements WebResourceRequest {
        final Uri url;

        Navigation(String url) {
            this.url = Uri.parse(url);
        }

        @Override
        public Uri getUrl() {
            return url;
        }

        @Override
        public boolean isForMainFrame() {
            return true;
        }

        @Override
        public boolean isRedirect() {
            return true;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return java.util.Collections.emptyMap();
        }
    }

    @Test
    public void timedOfferRowClickGoesToTheStoreAndTheRoundShowsOnThePlayTab() throws Exception {
        SignedIn.signIn(server, "fb-timed");
        MainActivity activity = start().get();
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, activity.getApplicationInfo().uid, activity.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        SignedIn.waitFor(() -> find(activity.getWindow().getDecorView(), "Tower Builder") != null);
        shadowOf(activity).clearNextStartedActivities();
        click(find(activity.getWindow().getDecorView(), "Tower Builder"));

        // the app asks the server for the click, which answers with the store page
        Intent[] out = new Intent[1];
        SignedIn.waitFor(() -> (out[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertTrue(out[0].getDataString(),
                out[0].getDataString().startsWith("https://play.google.com/store/apps/details?id=com.example.tower"));

        // the round started by the click shows on the play tab with its goal
        ((TabLayout) activity.findViewById(R.id.tabs_tl)).getTabAt(1).select();
        activity.updateData();
        SignedIn.waitFor(() -> find(activity.findViewById(R.id.main_vp), "Tower Builder") != null);
    }

    @Test
    public void watchAndPlayEarnsItsCredits() throws Exception {
        server.setDeviceSetting("timed_offers_enabled", false);
        SignedIn.signIn(server, "fb-video");
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        int shown = AerServInterstitial.getShownConfigs().size();
        activity.showWatchAndPlay();
        SignedIn.waitFor(() -> AerServInterstitial.getShownConfigs().size() == shown + 1);
        assertEquals(activity.aerservWatchAndPlayPlacement,
                AerServInterstitial.getShownConfigs().get(shown).getPlacement());

        // back on the main screen, the credits the server gave show in their notification
        resumeUntilNotificationShows(controller);
        assertEquals("+5", ((TextView) activity.notificationDialog.findViewById(R.id.value_tv)).getText().toString());

        // the toolbar's badge shows the new balance once the profile is reloaded
        controller.pause().resume();
        SignedIn.waitFor(() -> "5".equals(((TextView) activity.findViewById(R.id.credit_count_tv)).getText().toString()));
    }

    @Test
    public void creditNotificationIsCollectedOnceOrWithARewardedVideo() throws Exception {
        SignedIn.signIn(server, "fb-notify");
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        activity.playTrailer();
        resumeUntilNotificationShows(controller);
        MaterialDialog first = activity.notificationDialog;
        assertEquals("+3", ((TextView) first.findViewById(R.id.value_tv)).getText().toString());

        List<List<Notification>> stored = new java.util.concurrent.CopyOnWriteArrayList<>();
        IxdavelApp.getInstance().sessionManager.getNotificationStorage().getNotifications().subscribe(stored::add);

        // collecting with a rewarded video plays it on the rewarded placement and closes the notification
        int shown = AerServInterstitial.getShownConfigs().size();
        first.findViewById(R.id.play_rewarded_b).performClick();
        SignedIn.waitFor(() -> AerServInterstitial.getShownConfigs().size() == shown + 1);
        assertEquals(activity.aerservRewardedPlacement, AerServInterstitial.getShownConfigs().get(shown).getPlacement());
        assertFalse(first.isShowing());

        // a collected notification does not show again
        SignedIn.waitFor(() -> !stored.isEmpty() && stored.get(stored.size() - 1).isEmpty());
        controller.pause().resume();
        Thread.sleep(300);
        SignedIn.waitFor(() -> true);
        assertSame(first, activity.notificationDialog);
    }

    /** The user comes back to the main screen until the server has the credit (the video's report is on its way). */
    private static void resumeUntilNotificationShows(ActivityController<MainActivity> controller) throws Exception {
        MainActivity activity = controller.get();
        for (int i = 0; i < 40 && (activity.notificationDialog == null || !activity.notificationDialog.isShowing()); i++) {
            controller.pause().resume();
            Thread.sleep(250);
            SignedIn.waitFor(() -> true);
        }
        assertTrue(activity.notificationDialog.isShowing());
    }

    private static ActivityController<MainActivity> start() throws Exception {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup();
        TabLayout tabs = controller.get().findViewById(R.id.tabs_tl);
        SignedIn.waitFor(() -> tabs.getTabCount() > 0);
        return controller;
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the row that holds the view, as a tap on it does. */
    static void click(View view) throws Exception {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        SignedIn.waitFor(() -> true);
    }
}
