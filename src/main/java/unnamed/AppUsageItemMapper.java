package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUsageItem;

/**
 * Stateless model-to-entity converter, used when app usage items are saved to the cache.
 */
final class AppUsageItemMapper implements bxf {
    private static final AppUsageItemMapper INSTANCE = new AppUsageItemMapper();

    private AppUsageItemMapper() {
    }

    public static bxf getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object appUsageItem) {
        return EntityConverters.convert((AppUsageItem) appUsageItem);
    }
}
