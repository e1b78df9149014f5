package unnamed;

import java.util.Date;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room DAO of the daily_app_usages table (PermanentRoomDatabase).
 */
public interface DailyAppUsageDao {

    void insert(List<DailyAppUsageEntity> usages);

    void deleteBefore(Date date);

    void deleteAll();

    Single<List<DailyAppUsageEntity>> getByDay(Date day);

    Maybe<DailyAppUsageEntity> getByPackageAndDay(String packageId, Date day);
}
