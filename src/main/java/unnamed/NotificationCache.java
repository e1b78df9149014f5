package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.core.model.Notification;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationCache implements NotificationStorage
{
    /**
     * Package-private so NotificationReplacer, NotificationDeleter and NotificationClearer can
     * reach campaignDao() through this cache.
     */
    final CacheRoomDatabase database;
    
    @Inject
    public NotificationCache(final CacheRoomDatabase database) {
        this.database = database;
    }
    
    @Override
    public bvk saveNotifications(final List<Notification> list) {
        return bvr.a(list).i(NotificationConverter.getInstance()).j().c(NotificationListSaver.create(this));
    }
    
    @Override
    public bvr<List<Notification>> getNotifications() {
        return this.database.campaignDao().getAll().a(RxSchedulers.identitySingle()).d(NotificationListMapper.getInstance());
    }
    
    /**
     * The id is passed unchanged to campaignDao().delete inside NotificationDeleter.
     */
    @Override
    public bvk deleteNotification(final Long n) {
        return bvk.a(NotificationDeleter.create(this, n)).a(RxSchedulers.identityCompletableMain());
    }
    
    /**
     * Removes every campaignDao() row through deleteAll().
     */
    @Override
    public bvk clearNotifications() {
        return bvk.a(NotificationClearer.create(this)).a(RxSchedulers.identityCompletableMain());
    }
}
