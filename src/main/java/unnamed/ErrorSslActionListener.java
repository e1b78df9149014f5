/*
 * Handles the OK button of the SSL error dialog. It reports a fixed "EXCEPTION" code to click
 * analytics, opens a fixed web address with ACTION_VIEW, and finishes the current activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.ixdavel.android.app.ui.base.BaseActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ErrorSslActionListener implements MaterialDialog.SingleButtonCallback {
    private final ErrorDialogBuilder dialog;
    private final BaseActivity activity;

    private ErrorSslActionListener(ErrorDialogBuilder dialog, BaseActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    public static MaterialDialog.SingleButtonCallback create(ErrorDialogBuilder dialog, BaseActivity activity) {
        return new ErrorSslActionListener(dialog, activity);
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction sentiment) {
        dialog.errorTracker.getClickAnalytics().onErrorDialogAction("EXCEPTION");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://app-site.example"));
        activity.startActivity(intent);
        // Finishing right after startActivity leaves the viewer in front and removes the activity
        // that showed the SSL error from the back stack.
        activity.finish();
    }
}
