package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRounds;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.storeTimedOffers with the values captured at creation.
 */
final class TimedOffersStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse response;

    private TimedOffersStoreFunction(IxdavelRepository repository, BaseResponse response) {
        this.repository = repository;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, BaseResponse response) {
        return new TimedOffersStoreFunction(repository, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeTimedOffers(repository, response, (TimedOfferRounds) value);
    }
}
