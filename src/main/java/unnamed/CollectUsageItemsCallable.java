/*
 * Flattens the usage items of every interval in one AppUsageData into a single list and passes it
 * to the sample storage of the scheduler's store. It is wrapped in Completable.defer after an
 * upload, so the work runs only on subscription.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUsageData;
import com.ixdavel.android.core.model.timedoffers.AppUsageInterval;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class CollectUsageItemsCallable implements Callable {
    private final UsageStatsScheduler scheduler;

    private final AppUsageData data;

    private CollectUsageItemsCallable(UsageStatsScheduler scheduler, AppUsageData data) {
        this.scheduler = scheduler;
        this.data = data;
    }

    public static Callable create(UsageStatsScheduler scheduler, AppUsageData appUsageData) {
        return new CollectUsageItemsCallable(scheduler, appUsageData);
    }

    @Override
    public Object call() throws Exception {
        List<AppUsageItem> items = new ArrayList<>();
        for (AppUsageInterval interval : data.appUsageIntervals) {
            items.addAll(interval.appUsageList);
        }
        // The result of saveAppUsageItems is returned unchanged, so Completable.defer can
        // subscribe to it.
        return scheduler.store.getUsageSampleStorage().saveAppUsageItems(items);
    }
}
