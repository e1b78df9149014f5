package unnamed;

import com.ixdavel.android.core.model.DeviceInfo;

/**
 * Source of device details; MockDeviceInfoSource is one implementation.
 */
public interface DeviceInfoSource {
    bwk<DeviceInfo> fetchDeviceInfo();
}
