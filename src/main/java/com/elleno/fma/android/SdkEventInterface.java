package com.elleno.fma.android;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * JavaScript bridge "EllenoSdkEvent": events of the site reported through the app.
 */
public class SdkEventInterface {

    private final Activity activity;

    public SdkEventInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onEvent(String name) {
        activity.runOnUiThread(() -> Tracker.report(name, null));
    }
}
