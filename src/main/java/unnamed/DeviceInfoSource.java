/*
 * Contract for obtaining the device description as a single-value stream.
 */
package unnamed;

import com.ixdavel.android.core.model.DeviceInfo;
import io.reactivex.Single;

public interface DeviceInfoSource {
    Single<DeviceInfo> fetchDeviceInfo();
}
