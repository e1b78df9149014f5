/*
 * Binds one AppUsageData so that, given the stored sample list, a new AppUsageFilter is built from
 * that list and applied to the data. SaveUsageDataFunction maps stored usage items through it.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUsageData;

import java.util.List;
import io.reactivex.functions.Function;

final class MergeUsageDataFunction implements Function {
    private final AppUsageData data;

    private MergeUsageDataFunction(AppUsageData data) {
        this.data = data;
    }

    public static Function create(AppUsageData appUsageData) {
        return new MergeUsageDataFunction(appUsageData);
    }

    @Override
    public Object apply(Object samples) throws Exception {
        return new AppUsageFilter((List) samples).apply(data);
    }
}
