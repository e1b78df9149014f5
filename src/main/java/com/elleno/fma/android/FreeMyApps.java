/*
 * Application subclass that works out the lower-cased server host once, when the class loads, and
 * runs n.a on startup; MainActivity reads the host and uses isFreeMyAppsHost to pick its theme and
 * menu.
 */
package com.elleno.fma.android;

import android.app.Application;

import com.elleno.asotracking.n;

import java.net.MalformedURLException;
import java.net.URL;

public class FreeMyApps extends Application {

    public static String host;

    static {
        try {
            // If the URL cannot be parsed, host stays null and that null is passed to the web view
            // client.
            host = new URL("https://android.rewards.example").getHost().toLowerCase();
        } catch (MalformedURLException e) {
        }
    }

    // True when the app is built against the production server
    public static boolean isFreeMyAppsHost() {
        return "https://android.rewards.example".contains("android.rewards.example");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        n.a(this);
    }
}
