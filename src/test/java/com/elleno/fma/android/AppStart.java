package com.elleno.fma.android;

/**
 * Points the running app at a server, as the debug server choice does: the three hosts go into the app's
 * settings, and the app builds its component again so that its services talk to that server.
 */
public final class AppStart {

    private AppStart() {
    }

    public static void pointAt(FMAApp app, String host) {
        app.getSharedPreferences("ixdavelApp", 0).edit()
                .putString("api_host", host)
                .putString("video_host", host)
                .putString("account_host", host)
                .commit();
        app.initComponents();
    }
}
