/*
 * Storage calls for Article records, implemented by HistoryRecordDaoImpl over the history_records
 * table.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface HistoryRecordDao {
    void insert(List<Article> list);

    void deleteAll();

    Flowable<List<Article>> getAll();

    Single<Date> getLastDate();
}
