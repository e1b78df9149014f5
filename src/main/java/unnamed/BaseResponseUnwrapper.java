package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

/**
 * Function that maps a BaseResponse through DataRepository.unwrapResponse using the captured
 * service.
 */
final class BaseResponseUnwrapper implements Function {

    private final DataRepository service;

    private BaseResponseUnwrapper(DataRepository service) {
        this.service = service;
    }

    public static Function create(DataRepository service) {
        return new BaseResponseUnwrapper(service);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return DataRepository.unwrapResponse(service, (BaseResponse) value);
    }
}
