/*
 * Reads the "referrer" extra from a broadcast, takes the share_token value from it and stores that
 * value as a cookie through Tracker. A missing extra does nothing; an extra with no usable token
 * is logged and nothing is stored.
 */
package com.elleno.fma.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class SocialShareTokenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CharSequence referrer = intent.getCharSequenceExtra("referrer");
        String share_token = null;
        if (referrer != null) {
            // The string is URL-decoded before it is split, so an encoded "share_token%3Dabc" is
            // matched too.
            final String[] splitted = Uri.decode(referrer.toString()).split("=");
            if (splitted.length > 1 && splitted[0].equals("share_token")) {
                // For example, "share_token=abc&utm=x" splits into "share_token", "abc&utm" and
                // "x", and cutting at "&" leaves "abc"; a token only matches when it is the first
                // key.
                share_token = splitted[1].split("&", -1)[0].trim();
            }
            // A value that is empty or all whitespace, such as "share_token= &x", is rejected just
            // like a missing key.
            if (share_token == null || share_token.length() <= 0) {
                Log.e("FMA", "invalid social share token in referrer string: " + referrer);
                share_token = null;
            }
        }
        if (share_token != null) {
            Tracker.setCookie(context, "share_token", share_token);
            Log.i("FMA", "Set social share token cookie: " + share_token);
        }
    }
}
