/*
 * Shows the soft keyboard for the share code field; ShareCodeDialog.build posts it with a 100 ms
 * delay.
 */
package unnamed;

import com.ixdavel.android.app.IxdavelApp;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
* Task which shows the soft keyboard for {@link ShareCodeDialog}.
*/
final class ShareCodeShowKeyboardTask implements Runnable {

    /**
     * Reads the field that the dialog binds in build, so it must run after build.
     */
    private final ShareCodeDialog dialog;

    private ShareCodeShowKeyboardTask(ShareCodeDialog dialog) {
        this.dialog = dialog;
    }

    public static Runnable create(ShareCodeDialog dialog) {
        return new ShareCodeShowKeyboardTask(dialog);
    }

    /**
     * Uses the application-level input method manager with no flags.
     */
    @Override public void run() {
        ((InputMethodManager)IxdavelApp.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(dialog.shareCodeField, 0);
    }
}
