package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUsageData;

import java.util.List;

/**
 * Holds the fresh usage data and applies an AppUsageFilter built from the stored samples to it.
 */
final class MergeUsageDataFunction implements bxf {
    private final AppUsageData data;

    private MergeUsageDataFunction(AppUsageData data) {
        this.data = data;
    }

    public static bxf create(AppUsageData appUsageData) {
        return new MergeUsageDataFunction(appUsageData);
    }

    @Override
    public Object a(Object samples) throws Exception {
        return new AppUsageFilter((List) samples).a(data);
    }
}
