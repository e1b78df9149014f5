package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.clearAfterUnenroll with the values captured at creation.
 */
final class ClearDataFunction implements Function {

    private final IxdavelRepository repository;
    private final boolean keepPresistedTimedOffers;

    private ClearDataFunction(IxdavelRepository repository, boolean keepPresistedTimedOffers) {
        this.repository = repository;
        this.keepPresistedTimedOffers = keepPresistedTimedOffers;
    }

    public static Function create(IxdavelRepository repository, boolean keepPresistedTimedOffers) {
        return new ClearDataFunction(repository, keepPresistedTimedOffers);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.clearAfterUnenroll(repository, keepPresistedTimedOffers, (BaseResponse) value);
    }
}
