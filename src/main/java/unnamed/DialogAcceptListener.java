package unnamed;

/**
 * Accept-button handler. Tracking runs before onAccept, so the acceptance is recorded even if the
 * callback throws.
 */
final class DialogAcceptListener implements az.j {
  private final LegalUpdateDialogBuilder dialog;

  private final LegalUpdateDialogBuilder.AcceptCallback acceptCallback;

  private DialogAcceptListener(LegalUpdateDialogBuilder dialog,
      LegalUpdateDialogBuilder.AcceptCallback acceptCallback) {
    this.dialog = dialog;
    this.acceptCallback = acceptCallback;
  }

  public static az.j create(LegalUpdateDialogBuilder dialog,
      LegalUpdateDialogBuilder.AcceptCallback acceptCallback) {
    return new DialogAcceptListener(dialog, acceptCallback);
  }

  @Override
  public void a(az materialDialog, av action) {
    dialog.appComponent.getUnitConfig().trackLegalUpdateAccepted();
    acceptCallback.onAccept();
  }
}
