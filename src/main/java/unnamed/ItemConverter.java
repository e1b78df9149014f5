/*
 * A single shared, stateless Function that casts its input to Event and returns
 * EntityConverters.toModel of it. An input that is not an Event throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Function;

final class ItemConverter implements Function {
    private static final ItemConverter INSTANCE;

    static {
        INSTANCE = new ItemConverter();
    }

    private ItemConverter() {
    }

    public static Function getInstance() {
        return ItemConverter.INSTANCE;
    }

    @Override
    public Object apply(final Object o) {
        return EntityConverters.toModel((Event)o);
    }
}
