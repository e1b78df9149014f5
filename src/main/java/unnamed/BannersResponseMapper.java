/*
 * Adapts DataRepository.handleBanners to an RxJava Function, so it can be handed to a stream
 * operator with the service and a response fixed when the operator is built.
 */
package unnamed;

import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class BannersResponseMapper implements Function {

    private final DataRepository service;
    private final BaseResponse response;

    private BannersResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static Function create(DataRepository service, BaseResponse response) {
        return new BannersResponseMapper(service, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // The emitted item arrives as Object; anything that is not Banners fails the cast with
        // ClassCastException before the handler runs.
        return DataRepository.handleBanners(service, response, (Banners) value);
    }
}
