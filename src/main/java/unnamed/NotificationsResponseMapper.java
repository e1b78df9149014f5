/*
 * Adapts DataRepository.handleNotifications to an RxJava Function, binding the service and a
 * response fixed at creation to each emitted Notifications value.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.Notifications;
import io.reactivex.functions.Function;

final class NotificationsResponseMapper implements Function {

    private final DataRepository service;
    private final BaseResponse response;

    private NotificationsResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static Function create(DataRepository service, BaseResponse response) {
        return new NotificationsResponseMapper(service, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // The captured response is passed before the emitted value; an item that is not
        // Notifications fails the cast with ClassCastException.
        return DataRepository.handleNotifications(service, response, (Notifications) value);
    }
}
