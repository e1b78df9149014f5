package unnamed;

import com.ixdavel.android.core.model.Notification;

import java.util.List;

/**
 * In-memory NotificationStorage that keeps the last saved list by reference.
 */
public class NotificationStore implements NotificationStorage {
  List<Notification> notifications;

  @Override
  public bvk saveNotifications(List<Notification> list) {
    notifications = list;
    return bvk.a();
  }

  @Override
  public bvr<List<Notification>> getNotifications() {
    return bvr.b(notifications);
  }

  /**
   * Ignores id. The stored list is unchanged.
   */
  @Override
  public bvk deleteNotification(Long id) {
    return bvk.a();
  }

  /**
   * Leaves the stored list unchanged.
   */
  @Override
  public bvk clearNotifications() {
    return bvk.a();
  }
}
