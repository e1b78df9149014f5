package com.elleno.fma.android;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's title on the screen while the site is open.
 */
public class FreeMyAppsChromeClient extends WebChromeClient {

    private final Activity activity;

    public FreeMyAppsChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (title != null && !title.isEmpty()) {
            activity.setTitle(title);
        }
    }
}
