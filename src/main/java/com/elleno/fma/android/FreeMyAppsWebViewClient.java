package com.elleno.fma.android;

import android.net.Uri;
import android.webkit.WebView;

/**
 * Keeps the rewards site (its host and subdomains) in the web view; any other link goes to another app.
 */
public class FreeMyAppsWebViewClient extends BaseWebViewClient {

    private final String host;

    public FreeMyAppsWebViewClient(ActivityCallbacks callbacks, String host) {
        super(callbacks);
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String linkHost = Uri.parse(url).getHost();
        if (linkHost != null && (linkHost.equalsIgnoreCase(host) || linkHost.toLowerCase().endsWith("." + host))) {
            return false;
        }
        callbacks.onExternalLink(url);
        return true;
    }
}
