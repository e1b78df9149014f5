/*
 * Callback interface through which implementers receive an updated DeviceProfile.
 */
package com.ixdavel.android.core.model.observer;

import com.ixdavel.android.core.model.DeviceProfile;

public interface DeviceProfileObserver {
    void onDeviceProfileUpdate(DeviceProfile value);
}
