package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.unpauseStoredTimedOffer with the values captured at creation.
 */
final class TimedOfferUnpauseFunction implements Function {

    private final IxdavelRepository repository;
    private final String roundId;

    private TimedOfferUnpauseFunction(IxdavelRepository repository, String roundId) {
        this.repository = repository;
        this.roundId = roundId;
    }

    public static Function create(IxdavelRepository repository, String roundId) {
        return new TimedOfferUnpauseFunction(repository, roundId);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.unpauseStoredTimedOffer(repository, roundId, (BaseResponse) value);
    }
}
