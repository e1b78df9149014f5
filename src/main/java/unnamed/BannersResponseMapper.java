package unnamed;

import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.BaseResponse;

/**
 * Adapter that forwards a Banners value to DataRepository.handleBanners with the captured service
 * and response.
 */
final class BannersResponseMapper implements bxf {

    private final DataRepository service;
    private final BaseResponse response;

    private BannersResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static bxf create(DataRepository service, BaseResponse response) {
        return new BannersResponseMapper(service, response);
    }

    @Override
    public Object a(Object value) throws Exception {
        // Throws ClassCastException if value is not Banners.
        return DataRepository.handleBanners(service, response, (Banners) value);
    }
}
