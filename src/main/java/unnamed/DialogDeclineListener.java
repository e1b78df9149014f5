package unnamed;

/**
 * Decline-button handler. It only records the decline, and no callback runs.
 */
final class DialogDeclineListener implements az.j {
  private final LegalUpdateDialogBuilder dialog;

  private DialogDeclineListener(LegalUpdateDialogBuilder dialog) {
    this.dialog = dialog;
  }

  public static az.j create(LegalUpdateDialogBuilder dialog) {
    return new DialogDeclineListener(dialog);
  }

  @Override
  public void a(az materialDialog, av action) {
    dialog.appComponent.getUnitConfig().trackLegalUpdateDeclined();
  }
}
