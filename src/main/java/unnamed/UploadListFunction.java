/*
 * Saves a usage sample list through the store's app usage storage and returns that call's result.
 * On Lollipop and later, syncUsage uses it to write the loaded samples back before reading daily
 * usage.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

final class UploadListFunction implements Function {
    private final UsageStatsScheduler scheduler;

    private UploadListFunction(UsageStatsScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static Function create(UsageStatsScheduler scheduler) {
        return new UploadListFunction(scheduler);
    }

    @Override
    public Object apply(Object usages) throws Exception {
        return scheduler.store.getAppUsageStorage().saveUsageSamples((List) usages);
    }
}
