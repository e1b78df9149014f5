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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.DeepLinkUtils;
import unnamed.MainDeepLinkParser;

/** J29 deep links: the manifest's filter, the router, the external-app screen and the parsing rules. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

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

        assertTrue(DeepLinkUtils.handleDeepLink(activity, "empty://main/history"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("empty://main/history", opened.getDataString());
    }
}
