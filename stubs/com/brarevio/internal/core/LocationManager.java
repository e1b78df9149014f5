// Stand-in for the video-ad SDK's LocationManager (missing from the vendored copy), as the in-tree
// DefaultLocationManager implements it.
package com.brarevio.internal.core;

import android.location.Location;

public interface LocationManager {

    Location getCurrentLocation();
}
