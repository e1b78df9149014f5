package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.removeStoredTimedOffer with the values captured at creation.
 */
final class TimedOfferRemoveFunction implements Function {

    private final IxdavelRepository repository;
    private final String offerId;
    private final String roundId;

    private TimedOfferRemoveFunction(IxdavelRepository repository, String offerId, String roundId) {
        this.repository = repository;
        this.offerId = offerId;
        this.roundId = roundId;
    }

    public static Function create(IxdavelRepository repository, String offerId, String roundId) {
        return new TimedOfferRemoveFunction(repository, offerId, roundId);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.removeStoredTimedOffer(repository, offerId, roundId, (BaseResponse) value);
    }
}
