package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.cachePushSubscriptions with the values captured at creation.
 */
final class PushSubscriptionsCacheFunction implements Function {

    private final IxdavelRepository repository;

    private PushSubscriptionsCacheFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new PushSubscriptionsCacheFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.cachePushSubscriptions(repository, (BaseResponse) value);
    }
}
