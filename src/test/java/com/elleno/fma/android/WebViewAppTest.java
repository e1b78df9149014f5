package com.elleno.fma.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.ViewSwitcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The WebView version of the app: its screen started by its intent, with its own Application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreeMyApps.class)
public class WebViewAppTest {

    private static final String SITE = "https://android.rewards.example";

    private MainActivity activity;
    private ViewSwitcher switcher;
    private WebView webView;
    private WebViewClient client;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        switcher = activity.findViewById(R.id.viewSwitcher);
        webView = activity.findViewById(R.id.webView);
        client = shadowOf(webView).getWebViewClient();
    }

    @Test
    public void showsTheSplashThenTheSiteWithItsBridgesAndActsOnTheMenu() {
        assertSame(activity.findViewById(R.id.splash), switcher.getCurrentView());
        ShadowWebView web = shadowOf(webView);
        assertEquals(SITE, web.getLastLoadedUrl());
        for (String bridge : new String[]{"UserDeviceEnrollmentInfo", "FacebookUserAccountAuthentication",
                "EllenoSdkEvent", "GooglePlay"}) {
            assertNotNull(bridge, web.getJavascriptInterface(bridge));
        }

        // the enrolment page keeps the splash; any other page of the site shows the web view
        client.onPageFinished(webView, SITE + "/android_enrollment/new");
        assertSame(activity.findViewById(R.id.splash), switcher.getCurrentView());
        client.onPageFinished(webView, SITE + "/offers");
        assertSame(webView, switcher.getCurrentView());

        // links of the site stay in the web view, others go to another app
        assertFalse(client.shouldOverrideUrlLoading(webView, SITE + "/users"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://other.example/page"));
        assertEquals("https://other.example/page",
                shadowOf(activity).getNextStartedActivity().getData().toString());

        // against the production host the menu has no clear-cookies and exit items
        Menu menu = new PopupMenu(activity, webView).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.home));
        assertNotNull(menu.findItem(R.id.account));
        assertNull(menu.findItem(R.id.clear_cookies));
        assertNull(menu.findItem(R.id.exit));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.account));
        assertEquals(SITE + "/users", web.getLastLoadedUrl());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.home));
        assertEquals(SITE, web.getLastLoadedUrl());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.exit));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aServerErrorShowsTheRetryDialogAndRetryLoadsAgain() {
        client.onPageFinished(webView, SITE);
        assertSame(webView, switcher.getCurrentView());

        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no host", SITE);
        assertSame("back to the splash", activity.findViewById(R.id.splash), switcher.getCurrentView());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("We're having trouble contacting PrizeHub", shadowOf(dialog).getMessage().toString());

        // while the error stands, a finished page does not leave the splash
        client.onPageFinished(webView, SITE);
        assertSame(activity.findViewById(R.id.splash), switcher.getCurrentView());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        client.onPageFinished(webView, SITE);
        assertSame(webView, switcher.getCurrentView());
    }
}
