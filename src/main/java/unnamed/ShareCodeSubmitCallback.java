package unnamed;

import com.ixdavel.android.core.model.meed.accounts.LoginType;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
* Positive button press event for {@link ShareCodeDialog}.
*/
final class ShareCodeSubmitCallback implements MaterialDialog.SingleButtonCallback {

    private final ShareCodeDialog dialog;
    private final String initialCode;
    private final ShareCodeDialog.ShareCodeListener listener;
    private final LoginType loginType;

    private ShareCodeSubmitCallback(ShareCodeDialog dialog, String initialCode, ShareCodeDialog.ShareCodeListener listener, LoginType loginType) {
        this.dialog = dialog;
        this.initialCode = initialCode;
        this.listener = listener;
        this.loginType = loginType;
    }

    public static MaterialDialog.SingleButtonCallback create(ShareCodeDialog dialog, String initialCode, ShareCodeDialog.ShareCodeListener listener, LoginType loginType) {
        return new ShareCodeSubmitCallback(dialog, initialCode, listener, loginType);
    }

    /**
     * Tracks the code the dialog was opened with, not the typed one. It then passes the field's
     * tag, which is the validated token, or an empty string after a skip or a failed check.
     */
    @Override public void onClick(MaterialDialog materialDialog, DialogAction action) {
        // This method should only be called for the positive button click.

        dialog.userSession.getClickAnalytics().onShareCodeDialogAction(initialCode);
        listener.onShareCodeEntered((String) dialog.shareCodeField.getTag(), loginType);
    }
}
