package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.ShareStatistics;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.storeShareStatistics with the values captured at creation.
 */
final class ShareStatisticsStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse response;

    private ShareStatisticsStoreFunction(IxdavelRepository repository, BaseResponse response) {
        this.repository = repository;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, BaseResponse response) {
        return new ShareStatisticsStoreFunction(repository, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeShareStatistics(repository, response, (ShareStatistics) value);
    }
}
