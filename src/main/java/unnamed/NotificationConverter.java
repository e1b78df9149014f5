package unnamed;

import com.ixdavel.android.core.model.Notification;

final class NotificationConverter implements bxf {
    private static final NotificationConverter INSTANCE;

    static {
        INSTANCE = new NotificationConverter();
    }

    private NotificationConverter() {
    }

    public static bxf getInstance() {
        return NotificationConverter.INSTANCE;
    }

    /**
     * Input must be a Notification; the single shared instance holds no state, so all callers can
     * share it.
     */
    @Override
    public Object a(final Object o) {
        return EntityConverters.toEntity((Notification)o);
    }
}
