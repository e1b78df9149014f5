/*
 * Sorts the given list in place with HistoryRecordComparator and returns that same list, so the
 * caller's list is reordered, with null occurredAt records first.
 */
package unnamed;

import com.ixdavel.android.core.model.HistoryRecord;

import java.util.Collections;
import java.util.List;
import io.reactivex.functions.Function;

public class HistorySorter implements Function<List<HistoryRecord>, List<HistoryRecord>> {

    @Override
    public List<HistoryRecord> apply(List<HistoryRecord> historyRecords) throws Exception {
        Collections.sort(historyRecords, HistoryRecordComparator.getInstance());
        return historyRecords;
    }
}
