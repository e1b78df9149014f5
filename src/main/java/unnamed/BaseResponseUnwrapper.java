package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Function that maps a BaseResponse through DataRepository.unwrapResponse using the captured
 * service.
 */
final class BaseResponseUnwrapper implements bxf {

    private final DataRepository service;

    private BaseResponseUnwrapper(DataRepository service) {
        this.service = service;
    }

    public static bxf create(DataRepository service) {
        return new BaseResponseUnwrapper(service);
    }

    @Override
    public Object a(Object value) throws Exception {
        return DataRepository.unwrapResponse(service, (BaseResponse) value);
    }
}
