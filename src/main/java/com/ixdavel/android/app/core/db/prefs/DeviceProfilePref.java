/*
 * Stores one DeviceProfile as Gson JSON under the "deviceProfile" key. It gives the generic base
 * class the reflected type to read the JSON into, and a way to copy a value.
 */
package com.ixdavel.android.app.core.db.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.app.core.internal.prefs.prefs.CachedGsonSharedPreference;
import com.ixdavel.android.core.model.DeviceProfile;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceProfilePref extends CachedGsonSharedPreference<DeviceProfile> {
    @Inject
    public DeviceProfilePref(SharedPreferences preferences, Gson gson) {
        super(preferences, "deviceProfile", gson);
    }

    @Override
    public Type getType() {
        // The anonymous TypeToken subclass captures DeviceProfile as a reflected Type, which Gson
        // needs to rebuild the object.
        return new TypeToken<DeviceProfile>() {
        }.getType();
    }

    @Override
    public DeviceProfile copy(DeviceProfile source) {
        // Copies through the DeviceProfile copy constructor, so the caller gets a new object
        // rather than source itself.
        return new DeviceProfile(source);
    }
}
