package unnamed;

import com.ixdavel.android.core.model.HistoryRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryStore implements HistoryStorage {
  List<HistoryRecord> records;

  /**
   * Appends rather than replaces. Calling it twice with the same list stores each record twice.
   */
  @Override
  public bvk saveHistory(List<HistoryRecord> list) {
    if (records == null) {
      records = new ArrayList<>();
    }
    records.addAll(list);
    return bvk.a();
  }

  @Override
  public bvr<List<HistoryRecord>> getHistory() {
    return bvr.b(records);
  }

  /**
   * Earliest occurredAt that is before now. With no records it is now. Every occurredAt must be
   * non-null.
   */
  @Override
  public bwk<Date> getLastHistoryDate() {
    Date date = new Date();
    if (records != null) {
      for (HistoryRecord record : records) {
        if (date.after(record.occurredAt)) {
          date = record.occurredAt;
        }
      }
    }
    return bwk.a(date);
  }

  @Override
  public bvk clearHistory() {
    if (records != null) {
      records.clear();
    }
    return bvk.a();
  }
}
