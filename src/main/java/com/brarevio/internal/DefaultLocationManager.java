/*
 * Keeps the device's most recent known location for the location-manager interface. The
 * constructor picks a provider from the granted permissions and seeds the cache from that
 * provider's last known fix. It then registers this object for updates. onLocationChanged
 * overwrites the cache, and getCurrentLocation returns whatever is cached.
 */
package com.brarevio.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarevio.internal.core.LocationManager;
import com.brarevio.internal.core.SPXContext;
import com.brarevio.internal.util.SPXLog;

public class DefaultLocationManager implements LocationManager, LocationListener {
    private final String TAG = DefaultLocationManager.class.getSimpleName();

    private SPXContext _ctx;
    private Location _location;

    public DefaultLocationManager(SPXContext ctx){
        _ctx = ctx;

        // Minimum time in milliseconds and minimum distance in meters between updates, read from
        // settings with defaults of 35000 ms and 100 m.
        Long _minUpdateTime = _ctx.getSettings().getLong("dlm.min_update_time", 35000);
        float _minUpdateDistance = _ctx.getSettings().getFloat("dlm.min_update_distance", 100f);

        String locationProvider = null;
        _location = null;
        // Coarse permission is checked first and selects the network provider. Fine permission
        // alone selects the passive provider, which only receives fixes that other apps request.
        if(checkPermissions("android.permission.ACCESS_COARSE_LOCATION")){
            locationProvider = android.location.LocationManager.NETWORK_PROVIDER;
        } else if (checkPermissions("android.permission.ACCESS_FINE_LOCATION")) {
            locationProvider = android.location.LocationManager.PASSIVE_PROVIDER;
        }
        if(locationProvider != null) {
            android.location.LocationManager lm = (android.location.LocationManager)
                    _ctx.getAppContext().getSystemService(Context.LOCATION_SERVICE);
            if(lm != null) {
                // If getLastKnownLocation throws, updates are never requested and the location
                // stays null.
                try {
                    _location = lm.getLastKnownLocation(locationProvider);
                    lm.requestLocationUpdates(locationProvider, _minUpdateTime, _minUpdateDistance, this);
                } catch (Exception ex) {
                    SPXLog.w(TAG, "Location not enabled.");
                }
            }
        }else{
            SPXLog.w(TAG, "Location permission not granted.");
        }
    }

    @Nullable
    @Override
    public Location getCurrentLocation() {
        // Null until a provider has supplied a fix; the value may be an old last-known fix.
        return _location;
    }

    private boolean checkPermissions(String permission) {
        // checkCallingOrSelfPermission also counts this app's own grants, so the check holds
        // outside an IPC call.
        return (_ctx.getAppContext().checkCallingOrSelfPermission(permission) ==
                PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onLocationChanged(Location location) {
        _location = location;
    }

    /**
     * Provider and status changes are ignored, and the cached location is kept as it is.
     */
    @Override
    public void onProviderDisabled(String provider) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}
}
