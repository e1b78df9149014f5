package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

/**
 * Function that maps a BaseResponse through DataRepository.transformResponse; it holds only the
 * service.
 */
final class BaseResponseTransformer implements Function {

    private final DataRepository service;

    private BaseResponseTransformer(DataRepository service) {
        this.service = service;
    }

    public static Function create(DataRepository service) {
        return new BaseResponseTransformer(service);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return DataRepository.transformResponse(service, (BaseResponse) value);
    }
}
