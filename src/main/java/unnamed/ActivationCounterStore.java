/*
 * Database-backed store of activation counters whose operations are built from small Action and
 * Function helpers that reach back into its package-private database and preferences fields.
 * Saving a non-empty list inserts the converted rows and then records the current time in
 * preferences. That time is later read by reset and getActivationDate, and clearAll removes it.
 */
package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.core.model.ActivationCounter;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Completable;
import io.reactivex.Flowable;

@Singleton
public class ActivationCounterStore implements ActivationStorage {

    final CacheRoomDatabase database;
    final LastSuccessfulActivationCountersFetchPreference preferences;

    @Inject
    public ActivationCounterStore(CacheRoomDatabase database, LastSuccessfulActivationCountersFetchPreference preferences) {
        this.database = database;
        this.preferences = preferences;
    }

    @Override
    public Flowable<ActivationCounter> getCounter(String type) {
        // Each Quota the DAO emits for this type becomes one ActivationCounter through a
        // one-element Flowable.
        return database.offerDao().getCounter(type).compose(RxSchedulers.ioFlowable()).flatMap(ActivationCounterMapper.getInstance());
    }

    static Flowable<ActivationCounter> convertQuota(Quota quota) throws Exception {
        return Flowable.just(EntityConverters.toActivationCounter(quota));
    }

    @Override
    public Completable saveCounters(List<ActivationCounter> counters) {
        // A null or empty list deletes all rows instead and leaves the stored fetch time
        // untouched.
        if (counters != null && counters.size() != 0) {
            return Flowable.fromIterable(counters).map(ActivationCounterConverter.getInstance()).toList().flatMapCompletable(SaveCountersMapper.create(this)).doOnComplete(UpdateTimestampAction.create(this));
        }
        else {
            return Completable.fromAction(ResetCountersAction.create(this)).compose(RxSchedulers.ioCompletable());
        }
    }

    @Override
    public Completable reset() {
        // Both times are read when reset is called, not at subscription; the throttle mapper
        // receives now as intervalStart and lastFetch as intervalEnd.
        long lastFetch = preferences.getValue();
        long now = (new Date()).getTime();
        if (lastFetch == 0L) {
            return Completable.complete();
        }
        else {
            return database.offerDao().getAllQuotas().compose(RxSchedulers.ioFlowable()).flatMapIterable(ListToIterableMapper.getInstance()).map(ThrottleCounterMapper.create(now, lastFetch)).toList().flatMapCompletable(WrapCountersMapper.create(this));
        }
    }

    @Override
    public Date getActivationDate() {
        return new Date(preferences.getValue());
    }

    @Override
    public Completable clearAll() {
        // Runs at call time, while the table deletion waits for subscription.
        preferences.remove();
        return Completable.fromAction(ClearCountersAction.create(this)).compose(RxSchedulers.ioCompletable());
    }
}
