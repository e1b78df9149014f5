/*
 * A notification store over the campaignDao of a CacheRoomDatabase, exposed as RxJava streams.
 * Saving converts each Notification with NotificationConverter and inserts the collected list
 * through NotificationListSaver and NotificationReplacer. Reading maps rows back with
 * NotificationListMapper. Delete-by-id and clear-all are deferred Actions that reach the
 * package-visible database field.
 */
package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.core.model.Notification;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Completable;
import io.reactivex.Flowable;

@Singleton
public class NotificationCache implements NotificationStorage
{
    final CacheRoomDatabase database;
    
    @Inject
    public NotificationCache(final CacheRoomDatabase database) {
        this.database = database;
    }
    
    @Override
    public Completable saveNotifications(final List<Notification> list) {
        // Conversion runs on the subscribing thread; only the single insert gets the RxSchedulers
        // io transformer. An empty input still reaches insert as an empty list.
        return Flowable.fromIterable(list).map(NotificationConverter.getInstance()).toList().flatMapCompletable(NotificationListSaver.create(this));
    }
    
    @Override
    public Flowable<List<Notification>> getNotifications() {
        return this.database.campaignDao().getAll().compose(RxSchedulers.ioFlowable()).flatMap(NotificationListMapper.getInstance());
    }
    
    @Override
    public Completable deleteNotification(final Long n) {
        // The id is captured when the Completable is built, but the delete runs only when it is
        // subscribed.
        return Completable.fromAction(NotificationDeleter.create(this, n)).compose(RxSchedulers.ioCompletable());
    }
    
    @Override
    public Completable clearNotifications() {
        return Completable.fromAction(NotificationClearer.create(this)).compose(RxSchedulers.ioCompletable());
    }
}
