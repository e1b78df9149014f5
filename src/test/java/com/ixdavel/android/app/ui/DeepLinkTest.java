package com.ixdavel.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.ixdavel.android.app.ui.deeplinks.DeeplinksActivity;
import com.ixdavel.android.app.ui.deeplinks.ExternalAppActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;

import android.app.Dialog;
import android.widget.TextView;

import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.ui.history.HistoryActivity;
import com.ixdavel.android.app.ui.preroll.ChannelDetailsPrerollActivity;
import com.ixdavel.android.app.ui.redeem.GiftsActivity;
import com.zendesk.sdk.support.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.DeepLinkUtils;
import unnamed.AppOffersFragment;
import unnamed.FragmentTabAdapter;
import unnamed.MainDeepLinkParser;
import unnamed.R;
import unnamed.WebOffersTabFragment;

/** Deep links: the manifest's filter, the router, the external-app screen and the parsing rules. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private FmaServer server;

    @Before
    public void startServer() throws Exception {
        server = FmaServer.start(0);
        server.setDeviceSetting("tv_enabled", false);
        server.setDeviceSetting("timed_offers_enabled", false);
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void mainLinksOpenTheScreensOfTheDrawersRows() throws Exception {
        SettingsUser.signIn(server, "fb-links", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup();

        assertEquals(HistoryActivity.class.getName(), open(main, "empty://main/history").getComponent().getClassName());
        assertEquals("com.ixdavel.android.app.ui.share.ShareAppActivity",
                open(main, "empty://main/share").getComponent().getClassName());
        assertEquals("com.ixdavel.android.app.ui.share.SharingStatsActivity",
                open(main, "empty://main/sharing_stats").getComponent().getClassName());
        Intent gifts = open(main, "empty://main/redeemed_gifts");
        assertEquals(GiftsActivity.class.getName(), gifts.getComponent().getClassName());
        assertNull(gifts.getStringExtra("redeemed_gift_id"));
        assertEquals("rg-7", open(main, "empty://main/redeemed_gift/rg-7").getStringExtra("redeemed_gift_id"));

        int shown = SupportActivity.getShownConfigurations().size();
        assertNull(open(main, "empty://main/support"));
        assertEquals("App (Main)", SupportActivity.getShownConfigurations().get(shown).getRequestSubject());
    }

    @Test
    public void offerLinksSelectTheirTabAndShowTheOffer() throws Exception {
        SettingsUser.signIn(server, "fb-offer-links", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup();

        open(main, "empty://main/web_offers/o-survey");
        assertEquals(WebOffersTabFragment.class, page(main.get()));
        SignedIn.waitFor(() -> "Daily Opinion Survey".equals(offerShown()));
        ShadowDialog.getLatestDialog().dismiss();

        open(main, "empty://main/earn/o-wordquest");
        assertEquals(AppOffersFragment.class, page(main.get()));
        SignedIn.waitFor(() -> "Word Quest Deluxe".equals(offerShown()));
        ShadowDialog.getLatestDialog().dismiss();

        // an offer the server doesn't have: the tab, and no dialog
        open(main, "empty://main/web_offers/o-gone");
        assertEquals(WebOffersTabFragment.class, page(main.get()));
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNull(offerShown());
    }

    @Test
    public void aChannelLinkOpensTheChannelOnANewMainScreenWhenItsProfileHasTv() throws Exception {
        SettingsUser.signIn(server, "fb-channel-link", true);
        assertNull(openOnNewMainScreen("empty://main/channel/sports"));
        assertEquals("TV is locked for now", ShadowToast.getTextOfLatestToast());

        server.setDeviceSetting("tv_enabled", true);
        ShadowToast.reset();
        Intent channel = openOnNewMainScreen("empty://main/channel/sports");
        assertEquals(ChannelDetailsPrerollActivity.newIntent("sports").getExtras().toString(), channel.getExtras().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The link as Android delivers it, starting a main screen whose profile comes late; the screen it starts. */
    private Intent openOnNewMainScreen(String link) throws Exception {
        Intent routed = routed(link);
        server.hold();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, routed).setup().get();
        server.release();
        SignedIn.waitFor(() -> {
            ShadowLooper.idleMainLooper();
            return main.placementStrategy.deviceProfile != null;
        });
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The name of the offer whose dialog is on screen. */
    private static String offerShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView name = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.name_tv);
        return name == null ? null : name.getText().toString();
    }

    /** The link as Android delivers it, routed to the open main screen; the screen it starts, if any. */
    private static Intent open(ActivityController<MainActivity> main, String link) {
        main.newIntent(routed(link));
        ShadowLooper.idleMainLooper();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /** The link as Android delivers it to the router; what the router starts. */
    private static Intent routed(String link) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        DeeplinksActivity router = Robolectric.buildActivity(DeeplinksActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        return shadowOf(router).getNextStartedActivity();
    }

    private static Class<?> page(MainActivity activity) {
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.main_vp);
        return ((FragmentTabAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getClass();
    }

    @Test
    public void anExternalAppLinkOpensThatInstalledApp() {
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Start");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(game, launcher);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("empty://external_app/com.example.game"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(DeeplinksActivity.class.getName(), handler.activityInfo.name);

        DeeplinksActivity router = Robolectric.buildActivity(DeeplinksActivity.class, link).setup().get();
        assertTrue(router.isFinishing());
        Intent routed = shadowOf(router).getNextStartedActivity();
        assertEquals(ExternalAppActivity.class.getName(), routed.getComponent().getClassName());

        ExternalAppActivity external = Robolectric.buildActivity(ExternalAppActivity.class, routed).setup().get();
        assertEquals(game, shadowOf(external).getNextStartedActivity().getComponent());
    }

    @Test
    public void aMainLinkCarriesItsPathAndQueryParametersToTheMainScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("empty://main/redeem/vendor/v1/denomination/d2?denomination_id=d3"));
        DeeplinksActivity router = Robolectric.buildActivity(DeeplinksActivity.class, link).setup().get();

        Intent routed = shadowOf(router).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), routed.getComponent().getClassName());
        assertTrue(routed.getBooleanExtra("is_deep_link_flag", false));
        assertEquals("v1", routed.getStringExtra("vendor_id"));
        assertEquals("a query parameter wins over the path", "d3", routed.getStringExtra("denomination_id"));
        assertEquals(link.getDataString(), routed.getStringExtra("deep_link_uri"));
    }

    @Test
    public void theParserKnowsTheAppsPatternsOnly() {
        MainDeepLinkParser parser = new MainDeepLinkParser();
        DeepLinkEntry offer = parser.parseUri("empty://main/earn/42");
        assertEquals(MainActivity.class, offer.getActivityClass());
        assertEquals("42", offer.getParameters("empty://main/earn/42").get("offer_id"));
        assertEquals(LoginActivity.class, parser.parseUri("empty://login").getActivityClass());
        assertNull(parser.parseUri("empty://main/unknown"));
        assertNull(parser.parseUri("https://main/earn"));
    }

    @Test
    public void inAppLinksOpenHereAndWebLinksAreLeftToTheBrowser() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        assertFalse(DeepLinkUtils.handleDeepLink(activity, "https://example.com/offer"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // an app's link that no app here handles, with no web page to fall back to
        assertFalse(DeepLinkUtils.handleDeepLink(activity, "intent://x#Intent;scheme=nosuchapp;end"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(DeepLinkUtils.handleDeepLink(activity, "empty://main/history"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("empty://main/history", opened.getDataString());
    }
}
