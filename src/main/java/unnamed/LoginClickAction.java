/*
 * Positive-button callback for the user-already-exists dialog: it records the click through the
 * builder's injected analytics, then hands control to the listener so it can start login.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class LoginClickAction implements MaterialDialog.SingleButtonCallback {
    private final UserAlreadyExistDialogBuilder dialog;

    private final UserAlreadyExistDialogBuilder.AlreadyExistListener listener;

    private LoginClickAction(UserAlreadyExistDialogBuilder dialog, UserAlreadyExistDialogBuilder.AlreadyExistListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    public static MaterialDialog.SingleButtonCallback create(UserAlreadyExistDialogBuilder dialog, UserAlreadyExistDialogBuilder.AlreadyExistListener listener) {
        return new LoginClickAction(dialog, listener);
    }

    /**
     * The MaterialDialog parameter hides the field of the same name, so this.dialog is needed to
     * reach the builder; userService must already be injected, which the builder's constructor
     * does before it registers this callback.
     */
    @Override public void onClick(MaterialDialog dialog, DialogAction which) {
        this.dialog.userService.getClickAnalytics().onUserAlreadyExistAction();
        listener.onLoginClicked();
    }

}
