package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;

/**
 * Adapter that forwards a DeviceProfile value to DataRepository.handleDeviceProfile with the
 * captured service and response.
 */
final class DeviceProfileResponseMapper implements bxf {

    private final DataRepository service;
    private final BaseResponse response;

    private DeviceProfileResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static bxf create(DataRepository service, BaseResponse response) {
        return new DeviceProfileResponseMapper(service, response);
    }

    @Override
    public Object a(Object value) throws Exception {
        // Throws ClassCastException if value is not a DeviceProfile.
        return DataRepository.handleDeviceProfile(service, response, (DeviceProfile) value);
    }
}
