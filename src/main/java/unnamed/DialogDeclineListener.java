/*
 * Button callback for the cancel button of the legal update dialog. It only records the cancel
 * click through the builder's analytics component.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DialogDeclineListener implements MaterialDialog.SingleButtonCallback {
  private final LegalUpdateDialogBuilder dialog;

  private DialogDeclineListener(LegalUpdateDialogBuilder dialog) {
    this.dialog = dialog;
  }

  /**
   * Receives the builder itself, so the component it reads is the one injected in the builder's
   * constructor.
   */
  public static MaterialDialog.SingleButtonCallback create(LegalUpdateDialogBuilder dialog) {
    return new DialogDeclineListener(dialog);
  }

  @Override
  public void onClick(MaterialDialog materialDialog, DialogAction action) {
    // Nothing else runs here, so declining does not call the accept callback.
    dialog.appComponent.getClickAnalytics().onLegalInfoUpdateConfirmationCancel();
  }
}
