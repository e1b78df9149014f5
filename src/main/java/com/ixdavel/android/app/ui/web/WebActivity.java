/*
 * Shows a web page in an in-app WebView, optionally with a bearer-token header, and sends mail and
 * market links out of the page. The static builders pack the URL, auth flag, offer flag, offer id
 * or share code into Intent extras. onCreate reads them back, injects dependencies, wires the
 * toolbar and the WebView client listener, and loads the page unless the deep link helper takes
 * the URL first. Back walks WebView history except on offer pages, and a share code adds a menu
 * item that copies it.
 */
package com.ixdavel.android.app.ui.web;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.bus.LogoutEvent;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.WebView;


import com.google.gson.Gson;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.activities.ProgressActivity;
import com.ixdavel.android.core.model.Offer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.AnalyticsInitializer;
import unnamed.CheckOfferStatusScheduler;
import unnamed.ClipboardHelper;
import unnamed.CustomSchemeWebViewClient;
import unnamed.DataStore;
import unnamed.DeepLinkUtils;
import unnamed.IxdavelRepository;
import unnamed.R;
import unnamed.UriIntents;

public class WebActivity extends ProgressActivity {

    /**
     * Intent extra keys written by the builders below and read in onCreate. If a key changes on
     * one side only, the value read falls back to false or null.
     */
    public static final String AUTH_KEY = "AUTH_KEY";
    public static final String URL_KEY = "URL_KEY";
    public static final String OFFER_ACTION_KEY = "OFFER_ACTION_KEY";
    public static final String OFFER_ID = "OFFER_ID";
    public static final String SHARE_CODE = "SHARE_CODE";
    boolean needAuth;
    String url;
    String shareCode;
    String offerId;
    boolean isOfferAction;
    WebView webV;
    Toolbar toolbar;
    @Inject public IxdavelRepository offerApi;
    @Inject public DataStore sessionManager;
    @Inject public AnalyticsInitializer analytics;
    @Inject public CustomSchemeWebViewClient webClient;
    @Inject public Gson gson;
    @Inject public CheckOfferStatusScheduler offerTracker;
    /** The older generation's fields, set by its graph's injector. */
    @Inject public IxdavelApi api;
    @Inject public IxdavelDatabase database;
    @Inject public TrackingManager tracking;

    /**
     * Holds the app's Gson, filled from the component when made.
     */
    public static class GsonHolder {
        @Inject public Gson gson;

        /**
         * Injects itself through the app component at construction, so gson is set once the holder
         * exists. This needs the application instance to be available.
         */
        public GsonHolder() {
            IxdavelApp.getInstance().getAppComponent().inject(this);
        }
    }

    public static Intent createUrlIntent(String url, boolean needAuth) {
        return newIntent(url, needAuth, false, null);
    }

    /**
     * Opens the offer's own click URL when no url is given.
     */
    public static Intent createOfferIntent(Offer offer, String url) {
        // offer must be non-null even when url is given, because its publicIdentifier is always
        // read. Offer pages always send the auth header.
        return newIntent(url != null ? url : offer.clickUrl, true, true, offer.publicIdentifier);
    }

    /**
     * Hands a Play Store link to an external viewer and closes the page.
     */
    public static void openPlayStore(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
        activity.finish();
    }

    public static Intent newIntent(String url, boolean needAuth, boolean isOfferAction, String offerId) {
        Intent i = new Intent(IxdavelApp.getInstance(),
                WebActivity.class);
        i.putExtra(URL_KEY, url);
        i.putExtra(AUTH_KEY, needAuth);
        i.putExtra(OFFER_ACTION_KEY, isOfferAction);
        i.putExtra(OFFER_ID, offerId);
        return i;
    }

    /**
     * Sets no auth or offer flags, so support pages load without an Authorization header and keep
     * normal back navigation. The share code drives the copy menu item.
     */
    public static Intent newSupportIntent(String shareCode) {
        Intent i = new Intent(IxdavelApp.getInstance(),
                WebActivity.class);
        i.putExtra(URL_KEY, IxdavelApp.getInstance().getResources().getString(R.string.support_url));
        i.putExtra(SHARE_CODE, shareCode);
        return i;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Injection must come before the header and WebView client steps below, which read
        // sessionManager and webClient.
        IxdavelApp.getInstance().getAppComponent().inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.loading);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);

        url = getIntent().getStringExtra(URL_KEY);
        needAuth = getIntent().getBooleanExtra(AUTH_KEY, false);
        isOfferAction = getIntent().getBooleanExtra(OFFER_ACTION_KEY, false);
        offerId = getIntent().getStringExtra(OFFER_ID);
        shareCode = getIntent().getStringExtra(SHARE_CODE);

        Map<String, String> extraHeaders = new HashMap<>();
        // With a token of abc, the header sent is Authorization: Bearer abc. Without needAuth the
        // map stays empty and loadUrl adds no headers.
        if (needAuth) {
            extraHeaders.put("Authorization", "Bearer " + sessionManager.getPreferences().getAuthToken());
        }

        progress().setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        webV.getSettings().setJavaScriptEnabled(true);
        webV.setWebViewClient(webClient);
        webClient.setListener(new CustomSchemeWebViewClient.UrlListener() {
            @Override
            public void onUrlLoading(String url) {
                // Links with other schemes than http, https and market are only logged.
                Uri uri = Uri.parse(url);
                // A relative URL has a null scheme, so all three tests fail and it is logged too.
                // url and offerId are passed as format arguments for the error string.
                if (uri != null && !"http".equals(uri.getScheme())
                        && !"https".equals(uri.getScheme())
                        && !"market".equals(uri.getScheme())) {
                    Timber.e(getString(R.string.error_schema), url, offerId);
                }
            }

            @Override
            public void onMailLink(String url) {
                startActivity(UriIntents.createSendToIntent(url));
            }

            @Override
            public void onMarketLink(String url) {
                openPlayStore(WebActivity.this, url);
            }

            @Override
            public void onTitleReceived(String title) {
                getSupportActionBar().setTitle(title);
            }
        });
        // When the deep link helper handles the URL, nothing is loaded and the cookie settings are
        // skipped.
        if (!DeepLinkUtils.handleDeepLink(this, url)) {
            webV.loadUrl(url, extraHeaders);

            CookieManager.getInstance().setAcceptCookie(true);
            // Third-party cookie control only exists from API 21.
            if (Build.VERSION.SDK_INT >= 21) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(webV, true);
            }
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            close();
            return true;
        }
        // Copying does not consume the event, so control falls through to the base class and its
        // return value.
        if (item.getItemId() == R.id.action_copy_code) {
           ClipboardHelper.copyToClipboard(this, shareCode);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // The copy item exists only for a non-empty share code, and its title shows the code
        // itself.
        if (!TextUtils.isEmpty(shareCode)) {
            getMenuInflater().inflate(R.menu.menu_support_web_activity, menu);

            MenuItem menuItem = menu.findItem(R.id.action_copy_code);
            menuItem.setTitle(shareCode);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override public void onBackPressed() {
        // Offer pages never use WebView history, so back always closes them. Other pages step back
        // until history runs out.
        if (!isOfferAction && webV.canGoBack()) {
            webV.goBack();
            return;
        }
        close();
    }

    private void close() {
        webV.stopLoading();
        finish();
    }

    @Subscribe
    @Override
    public void onErrorEvent(ErrorEvent event) {
        super.onErrorEvent(event);
    }

    @Subscribe
    @Override
    public void onLogoutEvent(LogoutEvent event) {
        super.onLogoutEvent(event);
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        disposeAll();
    }

    @Override
    protected void bindViews() {
        // The base class binds its own views first. If these ids are missing from activity_web,
        // findViewById returns null.
        super.bindViews();
        webV = (WebView) findViewById(R.id.web_v);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getScreenName() {
        return "WebActivity";
    }
}
