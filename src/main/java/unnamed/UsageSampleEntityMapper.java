/*
 * Shared, stateless function that converts one stored UsageSampleEntity back into a UsageSample
 * through EntityConverters; UsageSampleListMapper applies it to each row.
 */
package unnamed;

import io.reactivex.functions.Function;

final class UsageSampleEntityMapper implements Function {
    private static final UsageSampleEntityMapper INSTANCE = new UsageSampleEntityMapper();

    private UsageSampleEntityMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object entity) {
        return EntityConverters.convert((UsageSampleEntity) entity);
    }
}
