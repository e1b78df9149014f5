/*
 * Logs a tap on the reward row through the holder's injected session, then tells the offer
 * listener about it.
 */
package unnamed;

import android.view.View;

final class RewardClickListener implements View.OnClickListener {
  private final RewardViewHolder holder;
  private final OfferListener callback;

  private RewardClickListener(RewardViewHolder holder, OfferListener offerListener) {
    this.holder = holder;
    this.callback = offerListener;
  }

  public static View.OnClickListener create(RewardViewHolder holder, OfferListener offerListener) {
    return new RewardClickListener(holder, offerListener);
  }

  @Override
  public void onClick(View view) {
    holder.session.getClickAnalytics().onWatchAndPlayAppsClick();
    // No null check here: the listener passed to bind must be non-null.
    callback.onWatchAndPlayClicked();
  }
}
