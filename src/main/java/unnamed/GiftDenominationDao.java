package unnamed;

import java.util.List;
import io.reactivex.Flowable;

/**
 * DAO of the cache database's activation_counters table.
 */
public interface GiftDenominationDao {
    void insertCounters(List<Quota> counters);

    void deleteAll();

    Flowable<Quota> getCounter(String publicId);

    Flowable<List<Quota>> getAllQuotas();
}
