/*
 * Button callback for the accept button of the legal update dialog. On click it first logs the
 * acceptance through the builder's injected analytics component, then hands control to the
 * caller's AcceptCallback.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DialogAcceptListener implements MaterialDialog.SingleButtonCallback {
  private final LegalUpdateDialogBuilder dialog;

  private final LegalUpdateDialogBuilder.AcceptCallback acceptCallback;

  /**
   * Private so instances come only from create. The builder is kept rather than its component
   * because appComponent is read at click time, after injection has run.
   */
  private DialogAcceptListener(LegalUpdateDialogBuilder dialog,
      LegalUpdateDialogBuilder.AcceptCallback acceptCallback) {
    this.dialog = dialog;
    this.acceptCallback = acceptCallback;
  }

  public static MaterialDialog.SingleButtonCallback create(LegalUpdateDialogBuilder dialog,
      LegalUpdateDialogBuilder.AcceptCallback acceptCallback) {
    return new DialogAcceptListener(dialog, acceptCallback);
  }

  @Override
  public void onClick(MaterialDialog materialDialog, DialogAction action) {
    // Logging runs before onAccept, so the click is recorded even if the callback leaves the
    // screen or throws.
    dialog.appComponent.getClickAnalytics().onLegalInfoUpdateConfirmationAccept();
    acceptCallback.onAccept();
  }
}
