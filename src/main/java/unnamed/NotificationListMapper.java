/*
 * The flatMap step of getNotifications: it turns one list of rows into a one-item Flowable holding
 * the list of models, converting each row with ItemDataConverter. An empty row list yields one
 * empty list.
 */
package unnamed;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class NotificationListMapper implements Function {
    private static final NotificationListMapper INSTANCE;

    static {
        INSTANCE = new NotificationListMapper();
    }

    private NotificationListMapper() {
    }

    public static Function getInstance() {
        return NotificationListMapper.INSTANCE;
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return Flowable.fromIterable((List)o).map(ItemDataConverter.getInstance()).toList().toFlowable();
    }
}
