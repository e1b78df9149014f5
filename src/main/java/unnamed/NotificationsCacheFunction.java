package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.cacheNotifications with the values captured at creation.
 */
final class NotificationsCacheFunction implements Function {

    private final IxdavelRepository repository;

    private NotificationsCacheFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new NotificationsCacheFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.cacheNotifications(repository, (BaseResponse) value);
    }
}
