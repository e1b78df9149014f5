package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUsageData;
import com.ixdavel.android.core.model.timedoffers.AppUsageInterval;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;
import com.ixdavel.android.core.model.timedoffers.UsageSample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.functions.Function;

/**
 * Turns the foreground samples of the pre-Lollipop sampling job into upload data with one
 * interval, as DailyAppUsageMapper does for the Lollipop path. A sample counts for its app until
 * the next sample, at most one sampling window; SCREEN_OFF samples count for no app.
 */
public class UsageListMapper implements Function<List<UsageSample>, AppUsageData> {
    /**
     * The sampling job runs again within 20 s (its execution window), so a longer gap is not
     * counted as foreground time.
     */
    private static final long MAX_SAMPLE_SPAN_MS = 20 * 1000;

    @Override
    public AppUsageData apply(List<UsageSample> samples) throws Exception {
        List<UsageSample> sorted = new ArrayList<>(samples);
        Collections.sort(sorted, new Comparator<UsageSample>() {
            @Override
            public int compare(UsageSample a, UsageSample b) {
                return a.timestamp.compareTo(b.timestamp);
            }
        });

        AppUsageData usageData = new AppUsageData();
        AppUsageInterval interval = new AppUsageInterval();
        usageData.appUsageIntervals.add(interval);

        // With no samples, the interval has no date and no items.
        if (sorted.size() > 0) {
            interval.date = DateFormatters.startOfDay(sorted.get(0).timestamp);
        }

        Map<String, AppUsageItem> items = new LinkedHashMap<>();
        for (int i = 0; i < sorted.size(); i++) {
            UsageSample sample = sorted.get(i);
            if (UsageSample.SCREEN_OFF.equals(sample.appId)) {
                continue;
            }

            AppUsageItem item = items.get(sample.appId);
            if (item == null) {
                item = new AppUsageItem();
                item.packageId = sample.appId;
                items.put(sample.appId, item);
                interval.appUsageList.add(item);
            }
            // Samples are sorted, so the last one seen is the latest.
            item.lastStart = sample.timestamp;

            if (i + 1 < sorted.size()) {
                long span = sorted.get(i + 1).timestamp.getTime() - sample.timestamp.getTime();
                item.timeInForegroundMs += Math.min(span, MAX_SAMPLE_SPAN_MS);
            }
        }

        return usageData;
    }
}
