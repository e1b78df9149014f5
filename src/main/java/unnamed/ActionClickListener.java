/*
 * Turns a view click into a call to onActionClicked on the given NotificationDialogBuilder; the
 * builder attaches one to its action button when it binds its views.
 */
package unnamed;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    private final NotificationDialogBuilder dialog;

    private ActionClickListener(NotificationDialogBuilder dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(NotificationDialogBuilder dialog) {
        return new ActionClickListener(dialog);
    }

    @Override public void onClick(View view) {
        this.dialog.onActionClicked();
    }
}
