package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.cacheCheckOffers with the values captured at creation.
 */
final class CheckOffersCacheFunction implements Function {

    private final IxdavelRepository repository;

    private CheckOffersCacheFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new CheckOffersCacheFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.cacheCheckOffers(repository, (BaseResponse) value);
    }
}
