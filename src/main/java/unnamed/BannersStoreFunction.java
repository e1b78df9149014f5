package unnamed;

import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.storeBanners with the values captured at creation.
 */
final class BannersStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse response;

    private BannersStoreFunction(IxdavelRepository repository, BaseResponse response) {
        this.repository = repository;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, BaseResponse response) {
        return new BannersStoreFunction(repository, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeBanners(repository, response, (Banners) value);
    }
}
