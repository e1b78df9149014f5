/*
 * Adapts DataRepository.handleGiftVendors to an RxJava Function, holding the service and a
 * response fixed at creation for every emitted GiftVendors value.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.GiftVendors;
import io.reactivex.functions.Function;

final class GiftVendorsResponseMapper implements Function {

    private final DataRepository service;
    private final BaseResponse response;

    private GiftVendorsResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static Function create(DataRepository service, BaseResponse response) {
        return new GiftVendorsResponseMapper(service, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // The order is service, captured response, emitted value; an item that is not GiftVendors
        // fails the cast with ClassCastException.
        return DataRepository.handleGiftVendors(service, response, (GiftVendors) value);
    }
}
