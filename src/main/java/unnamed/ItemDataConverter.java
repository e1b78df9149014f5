/*
 * A single shared, stateless Function that casts its input to Notification2 and returns
 * EntityConverters.toModel of it. NotificationListMapper applies it to each notification row.
 */
package unnamed;

import io.reactivex.functions.Function;

final class ItemDataConverter implements Function {
    private static final ItemDataConverter INSTANCE;

    static {
        INSTANCE = new ItemDataConverter();
    }

    private ItemDataConverter() {
    }

    public static Function getInstance() {
        return ItemDataConverter.INSTANCE;
    }

    @Override
    public Object apply(final Object o) {
        return EntityConverters.toModel((Notification2)o);
    }
}
