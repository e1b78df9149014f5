package unnamed;

import java.util.List;
import io.reactivex.Flowable;

/**
 * Insert, delete and observe operations over Notification2 records.
 */
public interface SyncRecordDao {
    void insertAll(List<Notification2> list);

    void deleteAll();

    void deleteBefore(Long date);

    Flowable<List<Notification2>> observeAll();
}
