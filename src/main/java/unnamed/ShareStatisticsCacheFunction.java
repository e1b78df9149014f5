package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.cacheShareStatistics with the values captured at creation.
 */
final class ShareStatisticsCacheFunction implements Function {

    private final IxdavelRepository repository;

    private ShareStatisticsCacheFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new ShareStatisticsCacheFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.cacheShareStatistics(repository, (BaseResponse) value);
    }
}
