/*
 * Shared function that turns the entity list read from userDao into a Single of domain items,
 * converting each element with AppUsageEntityMapper and keeping list order.
 */
package unnamed;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class AppUsageListMapper implements Function {
    private static final AppUsageListMapper INSTANCE = new AppUsageListMapper();

    private AppUsageListMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object appUsageEntities) throws Exception {
        // An empty list yields a Single of an empty list, not an error.
        return Flowable.fromIterable((List) appUsageEntities)
                .map(AppUsageEntityMapper.getInstance())
                .toList();
    }
}
