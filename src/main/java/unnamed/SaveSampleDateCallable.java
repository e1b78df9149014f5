/*
 * Final step of a usage sync: it records the sync's end time as the last update, then returns the
 * storage's clearSamples result so that Completable.defer subscribes to it.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.Callable;

final class SaveSampleDateCallable implements Callable {
    private final UsageStatsScheduler scheduler;

    private final Date date;

    private SaveSampleDateCallable(UsageStatsScheduler scheduler, Date date) {
        this.scheduler = scheduler;
        this.date = date;
    }

    public static Callable create(UsageStatsScheduler scheduler, Date date) {
        return new SaveSampleDateCallable(scheduler, date);
    }

    @Override
    public Object call() throws Exception {
        scheduler.store.getUsageSampleStorage().setLastUpdate(date);
        return scheduler.store.getUsageSampleStorage().clearSamples();
    }
}
