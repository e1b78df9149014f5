/*
 * A single shared, stateless Function that casts its input to Notification and returns
 * EntityConverters.toEntity of it. saveNotifications maps each notification through it before the
 * batch insert.
 */
package unnamed;

import com.ixdavel.android.core.model.Notification;
import io.reactivex.functions.Function;

final class NotificationConverter implements Function {
    private static final NotificationConverter INSTANCE;

    static {
        INSTANCE = new NotificationConverter();
    }

    private NotificationConverter() {
    }

    public static Function getInstance() {
        return NotificationConverter.INSTANCE;
    }

    @Override
    public Object apply(final Object o) {
        return EntityConverters.toEntity((Notification)o);
    }
}
