package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.GiftVendors;

/**
 * Adapter that forwards a GiftVendors value to DataRepository.handleGiftVendors with the captured
 * service and response.
 */
final class GiftVendorsResponseMapper implements bxf {

    private final DataRepository service;
    private final BaseResponse response;

    private GiftVendorsResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static bxf create(DataRepository service, BaseResponse response) {
        return new GiftVendorsResponseMapper(service, response);
    }

    @Override
    public Object a(Object value) throws Exception {
        // Throws ClassCastException if value is not GiftVendors.
        return DataRepository.handleGiftVendors(service, response, (GiftVendors) value);
    }
}
