/*
 * Contract for saving, streaming and clearing history records, with the latest record date
 * returned as a Single.
 */
package unnamed;

import com.ixdavel.android.core.model.HistoryRecord;

import java.util.Date;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface HistoryStorage {
    Completable saveHistory(final List<HistoryRecord> history);

    Flowable<List<HistoryRecord>> getHistory();

    Single<Date> getLastHistoryDate();

    Completable clearHistory();
}
