// Stand-in for the tracking SDK's obfuscated start-up entry point n (missing from the vendored
// copy): a(Application) starts the tracking manager.
package com.elleno.asotracking;

import android.app.Application;

public final class n {

    private n() {
    }

    public static void a(Application application) {
        EllenoTrackingManager.initialize(application);
    }
}
