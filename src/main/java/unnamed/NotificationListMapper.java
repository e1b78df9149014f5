package unnamed;

import java.util.List;

final class NotificationListMapper implements bxf {
    private static final NotificationListMapper INSTANCE;

    static {
        INSTANCE = new NotificationListMapper();
    }

    private NotificationListMapper() {
    }

    public static bxf getInstance() {
        return NotificationListMapper.INSTANCE;
    }

    /**
     * Input must be a List; every element goes through ItemDataConverter, which expects
     * Notification2 items.
     */
    @Override
    public Object a(final Object o) throws Exception {
        return bvr.a((List)o).i(ItemDataConverter.getInstance()).j().c();
    }
}
