package unnamed;

import android.view.View;

/**
 * Forwards action-block clicks to onActionClicked() of the given TimedOfferDialog; the clicked
 * view is ignored.
 */
final class TimedOfferActionListener implements View.OnClickListener {
  private final TimedOfferDialog timedOfferDialog;

  private TimedOfferActionListener(TimedOfferDialog timedOfferDialog) {
    this.timedOfferDialog = timedOfferDialog;
  }

  public static View.OnClickListener create(TimedOfferDialog timedOfferDialog) {
    return new TimedOfferActionListener(timedOfferDialog);
  }

  @Override
  public void onClick(View view) {
    // This is the method that the system calls when the listener is notified.
    timedOfferDialog.onActionClicked();
  }
}
