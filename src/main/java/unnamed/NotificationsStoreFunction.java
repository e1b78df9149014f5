package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.Notifications;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.storeNotifications with the values captured at creation.
 */
final class NotificationsStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse response;

    private NotificationsStoreFunction(IxdavelRepository repository, BaseResponse response) {
        this.repository = repository;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, BaseResponse response) {
        return new NotificationsStoreFunction(repository, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeNotifications(repository, response, (Notifications) value);
    }
}
