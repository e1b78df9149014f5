/*
 * Forwards a click on the dialog's action button to
 * RequestAppUsagePermissionDialogBuilder.onActionClicked, which dismisses the dialog, opens
 * usage-access settings and starts polling.
 */
package unnamed;

import android.view.View;

final class ActionClickListener2 implements View.OnClickListener {
    private final RequestAppUsagePermissionDialogBuilder owner;

    private ActionClickListener2(RequestAppUsagePermissionDialogBuilder owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(RequestAppUsagePermissionDialogBuilder owner) {
        return new ActionClickListener2(owner);
    }

    @Override
    public void onClick(View v) {
        owner.onActionClicked();
    }
}
