/*
 * A step of syncUsage after merging. It sends the data with the force flag through the scheduler's
 * repository on background schedulers and waits only for completion. It then defers
 * CollectUsageItemsCallable, so the items are saved only after the upload finishes.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUsageData;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Uploads usage data, then saves its items as samples; with no intervals, both steps are skipped
 * and Completable.complete() is returned.
 */
final class UploadUsageDataFunction implements Function {
    private final UsageStatsScheduler scheduler;

    private final boolean force;

    private UploadUsageDataFunction(UsageStatsScheduler scheduler, boolean force) {
        this.scheduler = scheduler;
        this.force = force;
    }

    public static Function create(UsageStatsScheduler scheduler, boolean force) {
        return new UploadUsageDataFunction(scheduler, force);
    }

    @Override
    public Object apply(Object data) throws Exception {
        AppUsageData appUsageData = (AppUsageData) data;
        // andThen subscribes to the deferred save only when the upload completes, so a failed
        // upload skips the save and its error flows down the chain.
        return appUsageData.appUsageIntervals.size() != 0 ? scheduler.api.sendAppUsage(appUsageData, force).compose(RxSchedulers.backgroundSingle()).toCompletable().andThen(Completable.defer(CollectUsageItemsCallable.create(scheduler, appUsageData))) : Completable.complete();
    }
}
