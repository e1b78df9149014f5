// Stand-in for the tracking SDK's EllenoConfigurationManager (missing from the vendored copy): holds
// the configuration; there is nothing to fetch, so updating keeps the defaults.
package com.elleno.asotracking;

import android.content.Context;

final class EllenoConfigurationManager {

    private final EllenoConfiguration configuration = new EllenoConfiguration(false);

    synchronized void updateConfiguration(Context context) {
    }

    synchronized EllenoConfiguration getEllenoConfiguration() {
        return configuration;
    }
}
