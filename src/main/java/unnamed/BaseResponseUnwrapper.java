package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

/**
 * Function that maps a BaseResponse through IxdavelRepository.cacheBanners using the captured
 * service.
 */
final class BaseResponseUnwrapper implements Function {

    /**
     * This is the only state; each response comes from the stream item itself.
     */
    private final IxdavelRepository service;

    private BaseResponseUnwrapper(IxdavelRepository service) {
        this.service = service;
    }

    /**
     * The constructor is private; each call returns a new Function bound to this service.
     */
    public static Function create(IxdavelRepository service) {
        return new BaseResponseUnwrapper(service);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // The result of cacheBanners replaces the item downstream; a non-BaseResponse value throws
        // ClassCastException at the cast.
        return IxdavelRepository.cacheBanners(service, (BaseResponse) value);
    }
}
