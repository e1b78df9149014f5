package com.elleno.fma.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

/**
 * Cookies for the rewards site, reported events, and links opened in other apps.
 */
public final class Tracker {

    private Tracker() {
    }

    /** Sets a cookie of the rewards site, so the site reads it with its next request. */
    public static void setCookie(Context context, String name, String value) {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().setCookie("https://" + FreeMyApps.host, name + "=" + value);
        CookieSyncManager.getInstance().sync();
    }

    /** Logs the event and shows the dialog that goes with it, if any. */
    public static void report(String event, Dialog dialog) {
        Log.i("FMA", "event: " + event);
        if (dialog != null) {
            dialog.show();
        }
    }

    /** Opens the link in the app that handles it. */
    public static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.e("FMA", "no app opens " + url);
        }
    }
}
