/*
 * Dismiss callback for the notification dialog: once the dialog closes, it removes the shown
 * notification from the builder's notification storage.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixdavel.android.core.model.Notification;

final class NotificationDismissListener implements DialogInterface.OnDismissListener {

    private final NotificationDialogBuilder dialog;

    private final Notification notification;

    private NotificationDismissListener(NotificationDialogBuilder dialog, Notification notification) {
        this.dialog = dialog;
        this.notification = notification;
    }

    public static DialogInterface.OnDismissListener create(NotificationDialogBuilder dialog, Notification notification) {
        return new NotificationDismissListener(dialog, notification);
    }

    /**
     * The DialogInterface parameter hides the dialog field, so this.dialog is needed to reach the
     * builder and its injected settingsRepository.
     */
    @Override public void onDismiss(DialogInterface dialog) {
        // Only a non-null, non-zero internalId is removed from storage (read); any other notification is skipped
        // silently.
        if (notification.internalId != null && notification.internalId != 0) {
            // The delete result goes to a ResponseSubscriber bound to the builder.
            this.dialog.settingsRepository.getNotificationStorage()
                    .deleteNotification(notification.internalId)
                    .subscribe(new ResponseSubscriber(this.dialog));
        }
    }
}
