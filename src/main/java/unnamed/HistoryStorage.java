package unnamed;

import com.ixdavel.android.core.model.HistoryRecord;

import java.util.Date;
import java.util.List;

public interface HistoryStorage {
    bvk saveHistory(final List<HistoryRecord> history);

    bvr<List<HistoryRecord>> getHistory();

    bwk<Date> getLastHistoryDate();

    bvk clearHistory();
}
