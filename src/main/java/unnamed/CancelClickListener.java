/*
 * Forwards a click on the dialog's cancel button to
 * RequestAppUsagePermissionDialogBuilder.onCancelClicked, which logs the cancel to dialog
 * analytics and dismisses the dialog.
 */
package unnamed;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private final RequestAppUsagePermissionDialogBuilder owner;

    private CancelClickListener(RequestAppUsagePermissionDialogBuilder owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(RequestAppUsagePermissionDialogBuilder owner) {
        return new CancelClickListener(owner);
    }

    @Override
    public void onClick(View v) {
        owner.onCancelClicked();
    }
}
