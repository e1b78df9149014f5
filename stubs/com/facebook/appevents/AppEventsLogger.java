// Stand-in for the Facebook SDK's AppEventsLogger: counts app activations in memory.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {

    private static int activationCount;

    private AppEventsLogger() {
    }

    public static synchronized void activateApp(Application application) {
        activationCount++;
    }

    public static synchronized int getActivationCount() {
        return activationCount;
    }
}
