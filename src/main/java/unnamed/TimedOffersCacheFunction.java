package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.cacheTimedOffers with the values captured at creation.
 */
final class TimedOffersCacheFunction implements Function {

    private final IxdavelRepository repository;

    private TimedOffersCacheFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new TimedOffersCacheFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.cacheTimedOffers(repository, (BaseResponse) value);
    }
}
