/*
 * Logs onDialogShown to the owner's dialog analytics each time the usage-access dialog is shown;
 * the owner registers it as the show listener in its constructor and supplies the injected
 * tracker3.
 */
package unnamed;

import android.content.DialogInterface;

final class PermissionShowListener implements DialogInterface.OnShowListener {
    private final RequestAppUsagePermissionDialogBuilder owner;

    private PermissionShowListener(RequestAppUsagePermissionDialogBuilder owner) {
        this.owner = owner;
    }

    public static DialogInterface.OnShowListener create(RequestAppUsagePermissionDialogBuilder owner) {
        return new PermissionShowListener(owner);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        owner.tracker3.getDialogAnalytics().onDialogShown();
    }
}
