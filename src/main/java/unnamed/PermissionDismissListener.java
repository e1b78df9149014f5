/*
 * Reports the end of the usage-access dialog to dialog analytics, choosing the event from the
 * owner's permissionRequested flag.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Tracking for closing the dialog.
 */
final class PermissionDismissListener implements DialogInterface.OnDismissListener {
    private final RequestAppUsagePermissionDialogBuilder owner;

    private PermissionDismissListener(RequestAppUsagePermissionDialogBuilder owner) {
        this.owner = owner;
    }

    public static DialogInterface.OnDismissListener create(RequestAppUsagePermissionDialogBuilder owner) {
        return new PermissionDismissListener(owner);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // permissionRequested is set only by onActionClicked; when it is true the dismissal is
        // logged as a call-to-action click, otherwise as a plain close.
        if (!owner.permissionRequested) {
            owner.tracker3.getDialogAnalytics().onDialogClosed();
        } else {
            owner.tracker3.getDialogAnalytics().onCallToActionClicked();
        }
    }
}
