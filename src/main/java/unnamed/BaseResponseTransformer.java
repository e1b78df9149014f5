package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

/**
 * Function that maps a BaseResponse through IxdavelRepository.cacheDeviceProfile; it holds only the
 * service.
 */
final class BaseResponseTransformer implements Function {

    /**
     * This is the only state; the response comes from each stream item, not from construction.
     */
    private final IxdavelRepository service;

    private BaseResponseTransformer(IxdavelRepository service) {
        this.service = service;
    }

    /**
     * The constructor is private; each call builds a new Function bound to the service.
     */
    public static Function create(IxdavelRepository service) {
        return new BaseResponseTransformer(service);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Whatever cacheDeviceProfile returns becomes the mapped item; a value that is not a
        // BaseResponse fails the cast with ClassCastException.
        return IxdavelRepository.cacheDeviceProfile(service, (BaseResponse) value);
    }
}
