package unnamed;

import com.ixdavel.android.core.model.Gaid;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.saveGaidIfChanged with the values captured at creation.
 */
final class GaidUpdateFunction implements Function {

    private final IxdavelRepository repository;

    private GaidUpdateFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new GaidUpdateFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.saveGaidIfChanged(repository, (Gaid) value);
    }
}
