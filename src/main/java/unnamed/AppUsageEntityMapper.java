/*
 * Shared, stateless function that converts one cached AppUsageEntity back to its domain form
 * through EntityConverters; AppUsageListMapper applies it to each element.
 */
package unnamed;

import io.reactivex.functions.Function;

final class AppUsageEntityMapper implements Function {
    private static final AppUsageEntityMapper INSTANCE = new AppUsageEntityMapper();

    private AppUsageEntityMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object entity) {
        return EntityConverters.convert((AppUsageEntity) entity);
    }
}
