/*
 * Contract for saving, listing, deleting by numeric id and clearing notifications, with writes as
 * Completables and the list as a Flowable.
 */
package unnamed;

import com.ixdavel.android.core.model.Notification;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface NotificationStorage {
    Completable deleteNotification(Long notificationId);

    Completable saveNotifications(List<Notification> notifications);

    Flowable<List<Notification>> getNotifications();

    Completable clearNotifications();
}
