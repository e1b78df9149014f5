package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.cacheActivationCounters with the values captured at creation.
 */
final class ActivationCountersCacheFunction implements Function {

    private final IxdavelRepository repository;

    private ActivationCountersCacheFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new ActivationCountersCacheFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.cacheActivationCounters(repository, (BaseResponse) value);
    }
}
