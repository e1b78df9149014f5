// Stand-in for the tracking SDK's EllenoTrackingManager (missing from the vendored copy): remembers
// the application it was started with and the debug switch; it tracks and sends nothing.
package com.elleno.asotracking;

import android.content.Context;
import android.util.Log;

public final class EllenoTrackingManager {

    private static Context applicationContext;
    private static boolean debugModeEnabled;

    private EllenoTrackingManager() {
    }

    public static synchronized void initialize(Context context) {
        applicationContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static synchronized void setDebugModeEnabled(boolean enabled) {
        debugModeEnabled = enabled;
    }

    static void logDebug(String message) {
        boolean debug;
        synchronized (EllenoTrackingManager.class) {
            debug = debugModeEnabled;
        }
        if (debug) {
            Log.d("EllenoTracking", message);
        }
    }
}
