/*
 * Adapts DataRepository.handleDeviceProfile to an RxJava Function, binding the service and a
 * response chosen when the operator is built.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import io.reactivex.functions.Function;

final class DeviceProfileResponseMapper implements Function {

    private final DataRepository service;
    private final BaseResponse response;

    private DeviceProfileResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static Function create(DataRepository service, BaseResponse response) {
        return new DeviceProfileResponseMapper(service, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // The captured response is passed ahead of the emitted value; an item that is not a
        // DeviceProfile fails the cast with ClassCastException.
        return DataRepository.handleDeviceProfile(service, response, (DeviceProfile) value);
    }
}
