package unnamed;

import java.util.List;

/**
 * Stateless shared instance; each call maps the list with a new DailyAppUsageMapper.
 */
final class UsageListToDataFunction implements bxf {
    private static final UsageListToDataFunction instance = new UsageListToDataFunction();

    private UsageListToDataFunction() {
    }

    public static bxf getInstance() {
        return instance;
    }

    @Override
    public Object a(Object usages) throws Exception {
        return new DailyAppUsageMapper().a((List) usages);
    }
}
