package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUsageData;

/**
 * Uploads usage data, then saves its items as samples; with no intervals, both steps are skipped
 * and bvk.a() is returned.
 */
final class UploadUsageDataFunction implements bxf {
    private final UsageStatsScheduler scheduler;

    private final boolean force;

    private UploadUsageDataFunction(UsageStatsScheduler scheduler, boolean force) {
        this.scheduler = scheduler;
        this.force = force;
    }

    public static bxf create(UsageStatsScheduler scheduler, boolean force) {
        return new UploadUsageDataFunction(scheduler, force);
    }

    @Override
    public Object a(Object data) throws Exception {
        AppUsageData appUsageData = (AppUsageData) data;
        // force is passed to sendAppUsage unchanged.
        return appUsageData.appUsageIntervals.size() != 0 ? scheduler.api.sendAppUsage(appUsageData, force).a(RxSchedulers.identityObservable()).b().b(bvk.a(CollectUsageItemsCallable.create(scheduler, appUsageData))) : bvk.a();
    }
}
