/*
 * Negative-button callback for LoginErrorDialogBuilder. On click it records a login error cancel
 * through the builder's loginTracker, then calls the caller's onContactSupport.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class LoginErrorSecondaryListener implements MaterialDialog.SingleButtonCallback {
    private final LoginErrorDialogBuilder dialog;
    private final LoginErrorDialogBuilder.Callback callback;

    private LoginErrorSecondaryListener(LoginErrorDialogBuilder dialog, LoginErrorDialogBuilder.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public static MaterialDialog.SingleButtonCallback create(LoginErrorDialogBuilder dialog, LoginErrorDialogBuilder.Callback callback) {
        return new LoginErrorSecondaryListener(dialog, callback);
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction sentiment) {
        // The button labelled support is reported through onLoginErrorDialogCancel, so analytics
        // counts it as a cancel rather than an action.
        dialog.loginTracker.getClickAnalytics().onLoginErrorDialogCancel();
        callback.onContactSupport();
    }
}
