package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.requireDeviceProfile.
 */
final class DeviceProfileCheck implements Function {

    private static final DeviceProfileCheck INSTANCE = new DeviceProfileCheck();

    private DeviceProfileCheck() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.requireDeviceProfile((BaseResponse) value);
    }
}
