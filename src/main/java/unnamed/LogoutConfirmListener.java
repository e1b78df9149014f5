/*
 * Serves as the positive-button callback of the logout dialog. It records the dialog action
 * through the builder's injected analytics and then calls the logout listener; the dialog and the
 * button argument are ignored.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class LogoutConfirmListener implements MaterialDialog.SingleButtonCallback {
    private final LogoutDialogBuilder logoutDialogBuilder;
    private final LogoutDialogBuilder.LogoutListener logoutListener;

    private LogoutConfirmListener(LogoutDialogBuilder logoutDialogBuilder, LogoutDialogBuilder.LogoutListener logoutListener) {
        this.logoutDialogBuilder = logoutDialogBuilder;
        this.logoutListener = logoutListener;
    }

    public static MaterialDialog.SingleButtonCallback create(LogoutDialogBuilder logoutDialogBuilder, LogoutDialogBuilder.LogoutListener logoutListener) {
        return new LogoutConfirmListener(logoutDialogBuilder, logoutListener);
    }

    @Override
    public void onClick(MaterialDialog dlg, DialogAction which) {
        // accountManager is read at click time rather than at construction, so it sees the value
        // injected in the builder's constructor.
        logoutDialogBuilder.accountManager.getClickAnalytics().onLogoutDialogAction();
        logoutListener.onLogout();
    }
}
