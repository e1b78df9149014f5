package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.storeDeviceProfile with the values captured at creation.
 */
final class DeviceProfileStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse response;

    private DeviceProfileStoreFunction(IxdavelRepository repository, BaseResponse response) {
        this.repository = repository;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, BaseResponse response) {
        return new DeviceProfileStoreFunction(repository, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeDeviceProfile(repository, response, (DeviceProfile) value);
    }
}
