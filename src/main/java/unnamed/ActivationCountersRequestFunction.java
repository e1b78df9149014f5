package unnamed;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Forwards to IxdavelRepository.requestActivationCounters with the values captured at creation.
 */
final class ActivationCountersRequestFunction implements Function {

    private final IxdavelRepository repository;

    private ActivationCountersRequestFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new ActivationCountersRequestFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.requestActivationCounters(repository, (List) value);
    }
}
