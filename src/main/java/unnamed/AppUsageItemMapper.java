/*
 * Shared, stateless function that converts one AppUsageItem into an AppUsageEntity through
 * EntityConverters, the per-item step saveAppUsageItems runs before AppUsageItemsSaver stores the
 * whole list.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUsageItem;
import io.reactivex.functions.Function;

final class AppUsageItemMapper implements Function {
    private static final AppUsageItemMapper INSTANCE = new AppUsageItemMapper();

    private AppUsageItemMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object appUsageItem) {
        return EntityConverters.convert((AppUsageItem) appUsageItem);
    }
}
