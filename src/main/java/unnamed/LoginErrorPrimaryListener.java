/*
 * Positive-button callback for LoginErrorDialogBuilder. On click it records a login error action
 * through the builder's loginTracker, then calls the caller's onTryAgain.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class LoginErrorPrimaryListener implements MaterialDialog.SingleButtonCallback {
    private final LoginErrorDialogBuilder dialog;
    private final LoginErrorDialogBuilder.Callback callback;

    private LoginErrorPrimaryListener(LoginErrorDialogBuilder dialog, LoginErrorDialogBuilder.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public static MaterialDialog.SingleButtonCallback create(LoginErrorDialogBuilder dialog, LoginErrorDialogBuilder.Callback callback) {
        return new LoginErrorPrimaryListener(dialog, callback);
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction sentiment) {
        dialog.loginTracker.getClickAnalytics().onLoginErrorDialogAction();
        // Analytics runs first, so an exception thrown by the callback does not lose the click
        // record.
        callback.onTryAgain();
    }
}
