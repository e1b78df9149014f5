package unnamed;

import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import com.ixdavel.android.app.core.db.room.permanent.PermanentRoomDatabase;
import com.ixdavel.android.core.model.DailyAppUsage;
import com.ixdavel.android.core.model.USMAppUsageSample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * AppUsageStorage of the Lollipop-and-later path of UsageStatsScheduler.syncUsage: the samples are
 * the system's foreground totals of today (UsageStatsManager, with usage access), and each day
 * keeps per app the first and the last total seen (daily_app_usages in the permanent database), so
 * the daily usage is what an app was used since the app first sampled it that day.
 */
@Singleton
public class AppUsageRepository implements AppUsageStorage {

    private final Application application;
    private final PermanentRoomDatabase permanentDatabase;

    @Inject
    public AppUsageRepository(Application application, PermanentRoomDatabase permanentDatabase) {
        this.application = application;
        this.permanentDatabase = permanentDatabase;
    }

    @Override
    public Single<List<USMAppUsageSample>> getUsageSamples() {
        return Single.fromCallable(() -> {
            List<USMAppUsageSample> samples = new ArrayList<>();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !UsageStatsScheduler.hasUsageAccess(application)) {
                return samples;
            }
            Date now = new Date();
            UsageStatsManager manager = (UsageStatsManager) application.getSystemService(Context.USAGE_STATS_SERVICE);
            List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    DateFormatters.startOfDay(now).getTime(), now.getTime());
            for (UsageStats app : stats != null ? stats : Collections.<UsageStats>emptyList()) {
                samples.add(new USMAppUsageSample(app.getPackageName(), app.getTotalTimeInForeground(),
                        new Date(app.getLastTimeUsed())));
            }
            return samples;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable saveUsageSamples(List<USMAppUsageSample> samples) {
        return Completable.fromAction(() -> {
            Date today = DateFormatters.startOfDay(new Date());
            Map<String, DailyAppUsageEntity> usages = new LinkedHashMap<>();
            for (USMAppUsageSample sample : samples) {
                DailyAppUsageEntity usage = usages.get(sample.packageId);
                if (usage == null) {
                    usage = permanentDatabase.dailyAppUsageDao().getByPackageAndDay(sample.packageId, today).blockingGet();
                }
                if (usage == null) {
                    usage = new DailyAppUsageEntity();
                    usage.setPackageId(sample.packageId);
                    usage.setDay(today);
                    usage.setMin(sample.total);
                }
                usage.setMax(Math.max(usage.getMax(), sample.total));
                usage.setLast(sample.last);
                usages.put(sample.packageId, usage);
            }
            permanentDatabase.dailyAppUsageDao().insert(new ArrayList<>(usages.values()));
        });
    }

    @Override
    public Single<List<DailyAppUsage>> getDailyUsage() {
        return permanentDatabase.dailyAppUsageDao().getByDay(DateFormatters.startOfDay(new Date()))
                .map(usages -> {
                    List<DailyAppUsage> daily = new ArrayList<>();
                    for (DailyAppUsageEntity usage : usages) {
                        daily.add(new DailyAppUsage(usage.getPackageId(), usage.getDay(), usage.getMin(),
                                usage.getMax(), usage.getLast()));
                    }
                    return daily;
                });
    }

    @Override
    public Completable clearUsage() {
        return Completable.fromAction(() -> permanentDatabase.dailyAppUsageDao().deleteAll());
    }
}
