/*
 * Click listener for the dialog's get-more-credits button; a click calls
 * NotificationDialogBuilder.onActionClicked, the same handler the action button uses.
 */
package unnamed;

import android.view.View;

final class GetMoreCreditsClickListener implements View.OnClickListener {
    private final NotificationDialogBuilder dialog;

    private GetMoreCreditsClickListener(NotificationDialogBuilder dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(NotificationDialogBuilder dialog) {
        return new GetMoreCreditsClickListener(dialog);
    }

    @Override public void onClick(View view) {
        this.dialog.onActionClicked();
    }
}
