/*
 * A single shared, stateless Function that casts its input to Article and returns
 * EntityConverters.toModel of it. HistoryListMapper applies it to each session row.
 */
package unnamed;

import io.reactivex.functions.Function;

final class DataConverter implements Function {
    private static final DataConverter INSTANCE;

    static {
        INSTANCE = new DataConverter();
    }

    private DataConverter() {
    }

    public static Function getInstance() {
        return DataConverter.INSTANCE;
    }

    @Override
    public Object apply(final Object o) {
        return EntityConverters.toModel((Article)o);
    }
}
