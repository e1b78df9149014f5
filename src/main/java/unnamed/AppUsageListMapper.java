package unnamed;

import java.util.List;

/**
 * Turns a list of cache entities back into models, with one AppUsageEntityMapper call per item.
 */
final class AppUsageListMapper implements bxf {
    private static final AppUsageListMapper INSTANCE = new AppUsageListMapper();

    private AppUsageListMapper() {
    }

    public static bxf getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object appUsageEntities) throws Exception {
        return bvr.a((List) appUsageEntities)
                .i(AppUsageEntityMapper.getInstance())
                .j();
    }
}
