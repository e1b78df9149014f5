package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUsageData;

/**
 * Loads all stored samples and merges the given usage data with them through
 * MergeUsageDataFunction.
 */
final class SaveUsageDataFunction implements bxf {
    private final UsageStatsScheduler scheduler;

    private SaveUsageDataFunction(UsageStatsScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static bxf create(UsageStatsScheduler scheduler) {
        return new SaveUsageDataFunction(scheduler);
    }

    @Override
    public Object a(Object data) throws Exception {
        return scheduler.store.getUsageSampleStorage().loadAll().d(MergeUsageDataFunction.create((AppUsageData) data));
    }
}
