package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The last known position of the device; empty until a fix is stored.
 */
public class Location {

    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    public Location() {
    }

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Location(Location location) {
        this.latitude = location.latitude;
        this.longitude = location.longitude;
    }

    public boolean isEmpty() {
        return latitude == null || longitude == null;
    }
}
