package unnamed;

import java.util.List;

/**
 * Saves the loaded usage list back to app usage storage and returns the result of that save.
 */
final class UploadListFunction implements bxf {
    private final UsageStatsScheduler scheduler;

    private UploadListFunction(UsageStatsScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static bxf create(UsageStatsScheduler scheduler) {
        return new UploadListFunction(scheduler);
    }

    @Override
    public Object a(Object usages) throws Exception {
        return scheduler.store.getAppUsageStorage().save((List) usages);
    }
}
