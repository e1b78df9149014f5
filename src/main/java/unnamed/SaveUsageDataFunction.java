/*
 * For the aggregated AppUsageData, reads the usage items saved in sample storage and maps them
 * through MergeUsageDataFunction. The result therefore emits the filter's output rather than the
 * input data. syncUsage calls it right after aggregation.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUsageData;
import io.reactivex.functions.Function;

final class SaveUsageDataFunction implements Function {
    private final UsageStatsScheduler scheduler;

    private SaveUsageDataFunction(UsageStatsScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static Function create(UsageStatsScheduler scheduler) {
        return new SaveUsageDataFunction(scheduler);
    }

    @Override
    public Object apply(Object data) throws Exception {
        return scheduler.store.getUsageSampleStorage().getAppUsageItems().map(MergeUsageDataFunction.create((AppUsageData) data));
    }
}
