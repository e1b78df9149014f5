package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.wrapDeviceProfileError.
 */
final class DeviceProfileErrorMapper implements Function {

    private static final DeviceProfileErrorMapper INSTANCE = new DeviceProfileErrorMapper();

    private DeviceProfileErrorMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.wrapDeviceProfileError((Throwable) value);
    }
}
