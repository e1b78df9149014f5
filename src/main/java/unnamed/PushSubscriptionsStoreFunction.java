package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Forwards to IxdavelRepository.storePushSubscriptions with the values captured at creation.
 */
final class PushSubscriptionsStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse response;

    private PushSubscriptionsStoreFunction(IxdavelRepository repository, BaseResponse response) {
        this.repository = repository;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, BaseResponse response) {
        return new PushSubscriptionsStoreFunction(repository, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storePushSubscriptions(repository, response, (List) value);
    }
}
