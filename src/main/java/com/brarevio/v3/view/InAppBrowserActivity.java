/*
 * Shows one http or https address, passed in the URL intent extra, inside a WebView, and closes at
 * once for anything else. Links tapped in the page go through the same scheme check. Back walks
 * the page history; at its start the activity exits and the WebView is blanked, then destroyed by
 * a second client once the blank page loads.
 */
package com.brarevio.v3.view;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class InAppBrowserActivity extends Activity {
    public static final String URL = "in_app_browser_url";

    private WebView _webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String url = getIntent().getStringExtra(URL);
        // Null, relative and non-web addresses such as "mailto:" end the activity before any
        // WebView is made, which is why the later methods check _webView for null.
        if (!isWebUrl(url)) {
            finish();
            return;
        }

        _webView = new WebView(this);
        _webView.setWebViewClient(new InAppWVClient());
        _webView.getSettings().setJavaScriptEnabled(true);
        _webView.getSettings().setAllowFileAccess(false);
        _webView.getSettings().setDatabaseEnabled(false);
        _webView.getSettings().setDomStorageEnabled(false);
        _webView.loadUrl(url);

        setContentView(_webView);
    }

    @Override
    public void onBackPressed() {
        if (_webView == null) {
            super.onBackPressed();
        } else if (_webView.canGoBack()) {
            _webView.goBack();
        } else {
            super.onBackPressed();
            _webView.clearHistory();
            _webView.clearCache(true);
            _webView.setWebViewClient(new DestroyWVClient());
            _webView.loadUrl("about:blank");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (_webView != null) {
            _webView.onPause();
            _webView.pauseTimers();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (_webView != null) {
            _webView.onResume();
            _webView.resumeTimers();
        }
    }

    @Override
    protected void onDestroy() {
        if (_webView != null) {
            _webView.destroy();
            // Clearing the field here makes DestroyWVClient skip its own destroy if the blank page
            // finishes after this.
            _webView = null;
        }
        super.onDestroy();
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private class InAppWVClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!isWebUrl(url)) {
                // Returning true cancels navigation to non-web schemes instead of handing them to
                // the WebView.
                return true;
            }
            view.loadUrl(url);
            return false;
        }
    }

    private class DestroyWVClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (_webView != null) {
                _webView.destroy();
                _webView = null;
            }
        }
    }
}
