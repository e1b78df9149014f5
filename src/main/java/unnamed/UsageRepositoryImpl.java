/*
 * Keeps usage data across three Room databases: app usage items in the cache database, install
 * records in the session database and usage samples in the permanent one, plus preferences for the
 * last send time and last location. Each database operation returns an RxJava stream whose DAO
 * work runs on the IO scheduler, built from the action and mapper classes of this package, which
 * read the package-private database fields.
 */
package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.app.core.db.room.permanent.PermanentRoomDatabase;
import com.ixdavel.android.app.core.db.room.session.SessionRoomDatabase;
import com.ixdavel.android.core.model.AppInstall;
import com.ixdavel.android.core.model.Location;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;
import com.ixdavel.android.core.model.timedoffers.UsageSample;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

@Singleton
public class UsageRepositoryImpl implements UsageSampleStorage {
    final CacheRoomDatabase cacheDatabase;
    final SessionRoomDatabase sessionDatabase;
    final PermanentRoomDatabase permanentDatabase;
    private final LastSuccessfulUsageSendPreference lastSuccessfulUsageSendPreference;
    private final LastKnownLocationPreference lastKnownLocationPreference;

    @Inject
    public UsageRepositoryImpl(CacheRoomDatabase cacheDatabase,
                               SessionRoomDatabase sessionDatabase,
                               PermanentRoomDatabase permanentDatabase,
                               LastSuccessfulUsageSendPreference lastSuccessfulUsageSendPreference,
                               LastKnownLocationPreference lastKnownLocationPreference) {
        this.cacheDatabase = cacheDatabase;
        this.sessionDatabase = sessionDatabase;
        this.permanentDatabase = permanentDatabase;
        this.lastSuccessfulUsageSendPreference = lastSuccessfulUsageSendPreference;
        this.lastKnownLocationPreference = lastKnownLocationPreference;
    }

    @Override
    public Completable addSample(UsageSample usage) {
        return Completable.fromAction(InsertUsageSampleAction.create(this, usage))
                .compose(RxSchedulers.ioCompletable());
    }

    @Override
    public Single<List<UsageSample>> getUsageSamples(Date start, Date end) {
        // Both bounds are computed at call time and snapped to day boundaries, so a query from
        // 14:30 on one day to 09:00 on a later day covers both days in full.
        final Date sDate = DateFormatters.startOfDay(start);
        final Date eDate = DateFormatters.endOfDay(end);
        return permanentDatabase.usageSampleDao()
                .getBetween(sDate, eDate)
                .compose(RxSchedulers.ioSingle())
                .flatMap(UsageSampleListMapper.getInstance());
    }

    @Override
    public Completable clearSamples() {
        // The cutoff is fixed when clearSamples is called, not when the Completable is subscribed,
        // so a late subscription still uses the earlier day's start.
        return Completable.fromAction(DeleteUsageBeforeAction.create(this, DateFormatters.startOfDay(new Date())))
                .compose(RxSchedulers.ioCompletable());
    }

    @Override
    public Date getLastUpdate() {
        // A stored 0 yields the epoch.
        long time = lastSuccessfulUsageSendPreference.getValue();
        return new Date(time);
    }

    @Override
    public void setLastUpdate(Date date) {
        // A null date throws NullPointerException here, before anything is written.
        lastSuccessfulUsageSendPreference.setValue(date.getTime());
    }

    @Override
    public Completable saveAppUsageItems(List<AppUsageItem> items) {
        // A null list throws at once from fromIterable, while an empty list still reaches the DAO
        // as an empty batch; conversion runs on the subscribing thread and only the insert moves
        // to IO.
        return Flowable.fromIterable(items)
                .map(AppUsageItemMapper.getInstance())
                .toList()
                .flatMapCompletable(AppUsageItemsSaver.create(this));
    }

    @Override
    public Single<List<AppUsageItem>> getAppUsageItems() {
        // The entity list is read on the IO scheduler and converted in one pass by
        // AppUsageListMapper.
        return cacheDatabase.userDao()
                .findAll()
                .compose(RxSchedulers.ioSingle())
                .flatMap(AppUsageListMapper.getInstance());
    }

    @Override
    public Location getLocation() {
        return lastKnownLocationPreference.load();
    }

    @Override
    public void setLocation(Location location) {
        lastKnownLocationPreference.save(location);
    }

    @Override
    public Completable saveInstall(AppInstall appInstall) {
        // Single.just rejects null, so a null install throws here; conversion runs where the
        // result is subscribed and only the insert runs on IO.
        return Single.just(appInstall)
                .map(AppInstallMapper.getInstance())
                .flatMapCompletable(AppInstallSaver.create(this));
    }

    @Override
    public Completable removeSample(String installId) {
        // The installId is passed unchanged as the package key for the session database delete.
        return Completable.fromAction(RemoveAppInstallAction.create(this, installId))
                .compose(RxSchedulers.ioCompletable());
    }

    @Override
    public Completable clearAppUsage() {
        // concatArray runs the cache clear first and starts the session clear only after it
        // completes, so an error in the first skips the second.
        return Completable.concatArray(clearCacheData(),
                clearSessionData());
    }

    private Completable clearCacheData() {
        return Completable.fromAction(ClearCacheAction.create(this))
                .compose(RxSchedulers.ioCompletable());
    }

    private Completable clearSessionData() {
        return Completable.fromAction(ClearSessionAction2.create(this))
                .compose(RxSchedulers.ioCompletable());
    }
}
