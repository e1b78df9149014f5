/*
 * Handles the positive button of an error dialog whose Error carries an action URL. A click
 * reports the error's code to click analytics, then opens the URL with an ACTION_VIEW intent
 * started from the given activity. ErrorDialogBuilder creates it only when error.actionUrl is
 * non-empty and passes that value as url.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.model.Error;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ErrorDialogActionListener implements MaterialDialog.SingleButtonCallback {
    private final ErrorDialogBuilder dialog;
    private final Error error;
    private final String url;
    private final BaseActivity activity;

    private ErrorDialogActionListener(ErrorDialogBuilder dialog,
                                      Error error,
                                      String url,
                                      BaseActivity activity) {
        this.dialog = dialog;
        this.error = error;
        this.url = url;
        this.activity = activity;
    }

    public static MaterialDialog.SingleButtonCallback create(ErrorDialogBuilder dialog,
                              Error error,
                              String url,
                              BaseActivity activity) {
        return new ErrorDialogActionListener(dialog, error, url, activity);
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction sentiment) {
        // Analytics receives the error's code, not the URL being opened.
        dialog.errorTracker.getClickAnalytics().onErrorDialogAction(error.code);
        // Unlike ErrorSslActionListener, this leaves the current activity running after starting
        // the viewer.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
