package unnamed;

import java.util.List;
import io.reactivex.Flowable;

/**
 * DAO of the cache database's push_subscriptions table.
 */
public interface PushSubscriptionDao {
    void insertAll(List<PushSubscription2> list);

    void deleteAll();

    Flowable<List<PushSubscription2>> getAll();
}
