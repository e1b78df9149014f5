package unnamed;

import com.ixdavel.android.core.model.DailyAppUsage;
import com.ixdavel.android.core.model.USMAppUsageSample;

import java.util.ArrayList;
import java.util.List;

/**
 * Only saveUsageSamples writes state; dailyUsage stays empty.
 */
public class InMemoryAppUsageStorage implements AppUsageStorage {

    List<DailyAppUsage> dailyUsage = new ArrayList<>();
    List<USMAppUsageSample> usageSamples = new ArrayList<>();

    @Override
    public bwk<List<DailyAppUsage>> getDailyUsage() {
        return bwk.a(dailyUsage);
    }

    @Override
    public bvk saveUsageSamples(List<USMAppUsageSample> samples) {
        // Appends rather than replaces, so saving the same samples twice stores duplicates; a null
        // list throws NullPointerException.
        usageSamples.addAll(samples);
        return bvk.a();
    }

    @Override
    public bwk<List<USMAppUsageSample>> getUsageSamples() {
        return bwk.a(usageSamples);
    }

    /**
     * Returns completion without emptying either list.
     */
    @Override
    public bvk clearUsage() {
        return bvk.a();
    }
}
