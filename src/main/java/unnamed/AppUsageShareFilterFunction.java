/*
 * Mapping step bound to one AppUsageData: given a set of system package ids, it deletes every
 * usage item whose packageId is in that set, removes intervals left empty, and returns the same
 * data object.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUsageData;
import com.ixdavel.android.core.model.timedoffers.AppUsageInterval;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;

import java.util.Iterator;
import java.util.Set;
import io.reactivex.functions.Function;

final class AppUsageShareFilterFunction implements Function {
    private final AppUsageData data;

    private AppUsageShareFilterFunction(AppUsageData data) {
        this.data = data;
    }

    public static Function create(AppUsageData data) {
        return new AppUsageShareFilterFunction(data);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // The raw Function type means this cast is the only type check; an input that is not a Set
        // fails here with ClassCastException.
        Set<String> systemPackages = (Set<String>)value;

        Iterator<AppUsageInterval> iter = data.appUsageIntervals.iterator();
        while (iter.hasNext()) {
            AppUsageInterval interval = iter.next();
            Iterator<AppUsageItem> iterItem = interval.appUsageList.iterator();
            while (iterItem.hasNext()) {
                AppUsageItem item = iterItem.next();
                // Example: with system packages {a, b}, an interval holding items a and c keeps
                // only c, and one holding only b is removed.
                if (systemPackages.contains(item.packageId)) {
                    iterItem.remove();
                }
            }

            if (interval.appUsageList.size() == 0) {
                iter.remove();
            }
        }

        return data;
    }
}
