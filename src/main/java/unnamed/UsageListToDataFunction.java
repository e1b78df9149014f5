/*
 * Stateless shared Function that passes a list of daily usage rows to a fresh DailyAppUsageMapper.
 * It yields the one-interval AppUsageData that syncUsage uses on Lollipop and later.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

final class UsageListToDataFunction implements Function {
    private static final UsageListToDataFunction instance = new UsageListToDataFunction();

    private UsageListToDataFunction() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object usages) throws Exception {
        return new DailyAppUsageMapper().apply((List) usages);
    }
}
