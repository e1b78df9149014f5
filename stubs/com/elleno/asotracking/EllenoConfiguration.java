// Stand-in for the tracking SDK's configuration (missing from the vendored copy): only the Facebook
// attribution switch, off.
package com.elleno.asotracking;

final class EllenoConfiguration {

    private final boolean facebookAttributionEnabled;

    EllenoConfiguration(boolean facebookAttributionEnabled) {
        this.facebookAttributionEnabled = facebookAttributionEnabled;
    }

    boolean isFacebookAttributionEnabled() {
        return facebookAttributionEnabled;
    }
}
