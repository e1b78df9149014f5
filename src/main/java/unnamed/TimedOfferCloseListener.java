package unnamed;

import android.view.View;

/**
 * Forwards close-button clicks to onCloseClicked() of the given TimedOfferDialog; the clicked view
 * is ignored.
 */
final class TimedOfferCloseListener implements View.OnClickListener {
  private final TimedOfferDialog timedOfferDialog;

  private TimedOfferCloseListener(TimedOfferDialog timedOfferDialog) {
    this.timedOfferDialog = timedOfferDialog;
  }

  public static View.OnClickListener create(TimedOfferDialog timedOfferDialog) {
    return new TimedOfferCloseListener(timedOfferDialog);
  }

  @Override
  public void onClick(View view) {
    // This is the method that the system calls when the listener is notified.
    timedOfferDialog.onCloseClicked();
  }
}
