package com.elleno.fma.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

/**
 * JavaScript bridge "GooglePlay": the site opens an app's page in the Play store, or in the browser
 * where no store app is installed.
 */
public class GooglePlayInterface {

    private final Activity activity;

    public GooglePlayInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void openApp(String packageName) {
        activity.runOnUiThread(() -> {
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            if (activity.getPackageManager().queryIntentActivities(store, 0).isEmpty()) {
                Tracker.openUrl(activity, "https://play.google.com/store/apps/details?id=" + packageName);
            } else {
                Tracker.openUrl(activity, "market://details?id=" + packageName);
            }
        });
    }
}
