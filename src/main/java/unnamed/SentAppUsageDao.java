package unnamed;

import java.util.List;
import io.reactivex.Single;

/**
 * DAO of the cache database's sent_app_usage_items table.
 */
public interface SentAppUsageDao {
    void insert(List<AppUsageEntity> list);

    void deleteAll();

    Single<List<AppUsageEntity>> findAll();
}
