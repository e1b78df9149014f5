/*
 * One shared, stateless button callback that dismisses whichever MaterialDialog invoked it,
 * whatever button was pressed; the private constructor keeps the instance returned by getInstance
 * the only one.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    private static final DismissDialogListener instance = new DismissDialogListener();

    public static MaterialDialog.SingleButtonCallback getInstance() {
        return instance;
    }

    private DismissDialogListener() {
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        materialDialog.dismiss();
    }
}
