package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Function that maps a BaseResponse through DataRepository.transformResponse; it holds only the
 * service.
 */
final class BaseResponseTransformer implements bxf {

    private final DataRepository service;

    private BaseResponseTransformer(DataRepository service) {
        this.service = service;
    }

    public static bxf create(DataRepository service) {
        return new BaseResponseTransformer(service);
    }

    @Override
    public Object a(Object value) throws Exception {
        return DataRepository.transformResponse(service, (BaseResponse) value);
    }
}
