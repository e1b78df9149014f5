package unnamed;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.reenrollIfGaidChanged with the values captured at creation.
 */
final class GaidChangedFunction implements Function {

    private final IxdavelRepository repository;

    private GaidChangedFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new GaidChangedFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.reenrollIfGaidChanged(repository, (Boolean) value);
    }
}
