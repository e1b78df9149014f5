/*
 * Event carrying a Location in a public, mutable field set by the constructor.
 */
package com.ixdavel.android.core.bus;

import com.ixdavel.android.core.model.Location;

public class LocationChangedEvent {
    public Location location;

    public LocationChangedEvent(Location location) {
        this.location = location;
    }
}
