/*
 * Holds one notification list behind NotificationStorage. A save replaces the list and a read
 * emits it once.
 */
package unnamed;

import com.ixdavel.android.core.model.Notification;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public class NotificationStore implements NotificationStorage {
  List<Notification> notifications;

  @Override
  public Completable saveNotifications(List<Notification> list) {
    notifications = list;
    return Completable.complete();
  }

  @Override
  public Flowable<List<Notification>> getNotifications() {
    // A fresh empty list is emitted when nothing was saved; otherwise the stored list object
    // itself.
    return Flowable.just(notifications == null ? new ArrayList<Notification>() : notifications);
  }

  @Override
  public Completable deleteNotification(Long id) {
    // Ignores the id; the stored list is left as is.
    return Completable.complete();
  }

  @Override
  public Completable clearNotifications() {
    return Completable.complete();
  }
}
