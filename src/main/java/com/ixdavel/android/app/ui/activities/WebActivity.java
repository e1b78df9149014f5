package com.ixdavel.android.app.ui.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.utils.ClipboardUtils;
import com.ixdavel.android.app.core.utils.DeepLinkUtils;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.model.UserToken;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class WebActivity extends ProgressActivity {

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
    @BindView(R.id.web_v) WebView webV;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @Inject IxdavelApi api;
    @Inject IxdavelDatabase database;
    @Inject TrackingManager tracking;

    public static Intent newIntent(String url, boolean needAuth, boolean isOfferAction, String offerId) {
        Intent i = new Intent(IxdavelApp.inst(),
                WebActivity.class);
        i.putExtra(URL_KEY, url);
        i.putExtra(AUTH_KEY, needAuth);
        i.putExtra(OFFER_ACTION_KEY, isOfferAction);
        i.putExtra(OFFER_ID, offerId);
        return i;
    }

    public static Intent newSupportIntent(String shareCode) {
        Intent i = new Intent(IxdavelApp.inst(),
                WebActivity.class);
        i.putExtra(URL_KEY, IxdavelApp.inst().getResources().getString(R.string.support_url));
        i.putExtra(SHARE_CODE, shareCode);
        return i;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        IxdavelApp.inst().graph().inject(this);

        ButterKnife.bind(this);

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
        if (needAuth) {
            UserToken userToken = database.loadUserToken();
            extraHeaders.put("Authorization", api.tokenToAuthorizationHeader(userToken.token));
        }

        progress().setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        webV.getSettings().setJavaScriptEnabled(true);
        webV.setWebViewClient(new WebViewClient() {

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (checkMarketUrl(url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.N)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (checkMarketUrl(request.getUrl().toString())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getSupportActionBar().setTitle(view.getTitle());

                if (isOfferAction) {
                    tracking.trackActionOfferRedirectFinish(WebActivity.this);
                }
            }

            // Hands Play Store links to an external viewer and logs unsupported schemes.
            private boolean checkMarketUrl(String url) {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    if (!"http".equals(uri.getScheme())
                            && !"https".equals(uri.getScheme())
                            && !"market".equals(uri.getScheme())) {
                        Timber.e(getString(R.string.error_schema), url, offerId);
                    } else {
                        if ("market".equals(uri.getScheme()) || "play.google.com".equals(uri.getHost())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                return false;
            }
        });
        if (!DeepLinkUtils.checkDeepLink(this, url)) {
            webV.loadUrl(url, extraHeaders);

            CookieManager.getInstance().setAcceptCookie(true);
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
        if (item.getItemId() == R.id.action_copy_code) {
           ClipboardUtils.toClipboard(this, shareCode);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        if (!TextUtils.isEmpty(shareCode)) {
            getMenuInflater().inflate(R.menu.menu_support_web_activity, menu);

            MenuItem menuItem = menu.findItem(R.id.action_copy_code);
            menuItem.setTitle(shareCode);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override public void onBackPressed() {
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
}
