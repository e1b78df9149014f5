/*
 * Removes from an AppUsageData every usage item equal to one in the list given at construction,
 * then drops each interval whose item list ends up empty. The data is changed in place and the
 * same object is returned, so the filter can sit as a map step in an RxJava chain.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUsageData;
import com.ixdavel.android.core.model.timedoffers.AppUsageInterval;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;

import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Function;

public class AppUsageFilter implements Function<AppUsageData, AppUsageData> {
    List<AppUsageItem> usageItems;

    public AppUsageFilter(List<AppUsageItem> usageItems) {
        this.usageItems = usageItems;
    }

    @Override
    public AppUsageData apply(AppUsageData data) throws Exception {

        Iterator<AppUsageInterval> iter = data.appUsageIntervals.iterator();
        while (iter.hasNext()) {
            AppUsageInterval interval = iter.next();
            Iterator<AppUsageItem> iterItem = interval.appUsageList.iterator();
            while (iterItem.hasNext()) {
                AppUsageItem item = iterItem.next();
                // List.contains decides the match through AppUsageItem.equals and scans the whole
                // exclusion list for every item.
                if (usageItems.contains(item)) {
                    iterItem.remove();
                }
            }

            // An interval that arrives with an empty list is removed as well.
            if (interval.appUsageList.size() == 0) {
                iter.remove();
            }
        }

        return data;
    }
}
