/*
 * Holds history records in one growing list behind HistoryStorage and answers the earliest record
 * time from it.
 */
package unnamed;

import com.ixdavel.android.core.model.HistoryRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public class HistoryStore implements HistoryStorage {
  List<HistoryRecord> records;

  @Override
  public Completable saveHistory(List<HistoryRecord> list) {
    if (records == null) {
      records = new ArrayList<>();
    }
    // Appends rather than replaces, so saving the same batch twice keeps both copies.
    records.addAll(list);
    return Completable.complete();
  }

  @Override
  public Flowable<List<HistoryRecord>> getHistory() {
    return Flowable.just(records == null ? new ArrayList<HistoryRecord>() : records);
  }

  @Override
  public Single<Date> getLastHistoryDate() {
    // Starts from the current time and keeps the earliest occurredAt seen. With records one and
    // two hours old it yields the two-hour one; with no records it yields now, and future-dated
    // records are never picked.
    Date date = new Date();
    if (records != null) {
      for (HistoryRecord record : records) {
        if (date.after(record.occurredAt)) {
          date = record.occurredAt;
        }
      }
    }
    return Single.just(date);
  }

  @Override
  public Completable clearHistory() {
    if (records != null) {
      // Empties the existing list object rather than dropping it.
      records.clear();
    }
    return Completable.complete();
  }
}
