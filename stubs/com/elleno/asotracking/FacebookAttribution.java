// Stand-in for the tracking SDK's FacebookAttribution (missing from the vendored copy): no Facebook
// app is asked, so there is no attribution id.
package com.elleno.asotracking;

import android.content.Context;

final class FacebookAttribution {

    private FacebookAttribution() {
    }

    static String getAttributionId(Context context) {
        return null;
    }
}
