package unnamed;

import com.ixdavel.android.core.model.Notification;

import java.util.List;

/**
 * Notifications are removed one at a time by Long id.
 */
public interface NotificationStorage {
    bvk deleteNotification(Long notificationId);

    bvk saveNotifications(List<Notification> notifications);

    bvr<List<Notification>> getNotifications();

    bvk clearNotifications();
}
