package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.loadNextHistoryPage with the values captured at creation.
 */
final class HistoryPagingFunction implements Function {

    private final IxdavelRepository repository;
    private final String dateHint;
    private final boolean useCache;

    private HistoryPagingFunction(IxdavelRepository repository, String dateHint, boolean useCache) {
        this.repository = repository;
        this.dateHint = dateHint;
        this.useCache = useCache;
    }

    public static Function create(IxdavelRepository repository, String dateHint, boolean useCache) {
        return new HistoryPagingFunction(repository, dateHint, useCache);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.loadNextHistoryPage(repository, dateHint, useCache, (BaseResponse) value);
    }
}
