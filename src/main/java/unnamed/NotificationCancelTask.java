package unnamed;

import android.app.NotificationManager;

/**
 * Runnable that captures the manager and notification ID and cancels that notification when run.
 */
public final class NotificationCancelTask implements Runnable {
  private final NotificationManager manager;
  private final int notificationId;

  private NotificationCancelTask(NotificationManager manager, int notificationId) {
    this.manager = manager;
    this.notificationId = notificationId;
  }

  public static Runnable create(NotificationManager manager, int notificationId) {
    return new NotificationCancelTask(manager, notificationId);
  }

  @Override
  public void run() {
    manager.cancel(notificationId);
  }
}
