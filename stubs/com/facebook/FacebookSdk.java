// Stand-in for the Facebook SDK's FacebookSdk: remembers the application context it was set up with.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }
}
