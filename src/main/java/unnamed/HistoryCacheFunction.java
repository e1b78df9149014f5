package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.cacheHistory with the values captured at creation.
 */
final class HistoryCacheFunction implements Function {

    private final IxdavelRepository repository;

    private HistoryCacheFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new HistoryCacheFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.cacheHistory(repository, (BaseResponse) value);
    }
}
