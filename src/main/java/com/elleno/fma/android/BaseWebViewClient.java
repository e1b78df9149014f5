package com.elleno.fma.android;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reports a page's end and a failed load to the hosting screen.
 */
public class BaseWebViewClient extends WebViewClient {

    protected final ActivityCallbacks callbacks;

    public BaseWebViewClient(ActivityCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        callbacks.onServerContactError();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        callbacks.onPageFinished(url);
    }
}
