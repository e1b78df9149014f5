/*
 * Turns per-app daily usage rows into an AppUsageData that holds exactly one interval, stamped
 * with the current time and dated by the first row's day. UsageListToDataFunction uses it as the
 * mapping step of the sync pipeline.
 */
package unnamed;

import android.annotation.TargetApi;
import android.support.annotation.Nullable;

import com.ixdavel.android.core.model.DailyAppUsage;
import com.ixdavel.android.core.model.timedoffers.AppUsageData;
import com.ixdavel.android.core.model.timedoffers.AppUsageInterval;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import io.reactivex.functions.Function;

public class DailyAppUsageMapper implements Function<List<DailyAppUsage>, AppUsageData> {
    @Override
    public AppUsageData apply(List<DailyAppUsage> usageDay) throws Exception {
        return buildAppUsageData(usageDay);
    }

    @TargetApi(21)
    @Nullable
    public AppUsageData buildAppUsageData(List<DailyAppUsage> usages) {
        AppUsageData usageData = new AppUsageData();
        usageData.appUsageIntervals = new ArrayList<>();

        AppUsageInterval interval = new AppUsageInterval();
        usageData.appUsageIntervals.add(interval);

        interval.sampledAt = new Date();

        DailyAppUsage firstUsage;
        // With an empty list, the interval gets no date and its appUsageList is never created.
        if (usages.size() > 0) {
            firstUsage = usages.get(0);
            interval.date = firstUsage.day;

            interval.appUsageList = new ArrayList<>();

            for (DailyAppUsage usage : usages) {
                // Foreground time is the spread between max and min, and rows with a zero or
                // negative spread are dropped. For example, min 1000 and max 4000 give
                // timeInForegroundMs 3000 and totalTimeInForegroundMs 4000.
                long timeBetween = usage.max - usage.min;
                if (timeBetween <= 0) {
                    continue;
                }

                AppUsageItem item = new AppUsageItem();
                item.packageId = usage.packageId;
                item.lastStart = usage.last;
                item.timeInForegroundMs = timeBetween;
                item.totalTimeInForegroundMs = usage.max;

                interval.appUsageList.add(item);
            }
        }

        return usageData;
    }

}
