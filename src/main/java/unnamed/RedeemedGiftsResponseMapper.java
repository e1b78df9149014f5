/*
 * Adapts DataRepository.handleRedeemedGifts to an RxJava Function, binding the service and a
 * response fixed at creation to each emitted RedeemedGifts value.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.RedeemedGifts;
import io.reactivex.functions.Function;

final class RedeemedGiftsResponseMapper implements Function {

    private final DataRepository service;
    private final BaseResponse response;

    private RedeemedGiftsResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static Function create(DataRepository service, BaseResponse response) {
        return new RedeemedGiftsResponseMapper(service, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // The captured response precedes the emitted value; a value of any other type fails the
        // cast with ClassCastException.
        return DataRepository.handleRedeemedGifts(service, response, (RedeemedGifts) value);
    }
}
