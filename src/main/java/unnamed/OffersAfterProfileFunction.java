package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.loadOffersAfterProfile with the values captured at creation.
 */
final class OffersAfterProfileFunction implements Function {

    private final IxdavelRepository repository;

    private OffersAfterProfileFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new OffersAfterProfileFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.loadOffersAfterProfile(repository, (BaseResponse) value);
    }
}
