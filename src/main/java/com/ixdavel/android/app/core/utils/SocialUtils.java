package com.ixdavel.android.app.core.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Intents that open the app's social pages.
 */
public final class SocialUtils {

    private SocialUtils() {
    }

    /** Opens the Facebook page in the Facebook app when it is installed, else in the browser. */
    public static Intent newFacebookIntent(PackageManager pm, String url) {
        Uri uri = Uri.parse(url);
        try {
            if (pm.getApplicationInfo("com.facebook.katana", 0).enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no Facebook app: the browser opens the page
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
