/*
 * Declares batch insert, delete-all, delete-by-id and an observed list for Notification2 records.
 */
package unnamed;

import java.util.List;
import io.reactivex.Flowable;

public interface SyncRecordDao {
    void insert(List<Notification2> list);

    void deleteAll();

    void delete(Long id);

    Flowable<List<Notification2>> getAll();
}
