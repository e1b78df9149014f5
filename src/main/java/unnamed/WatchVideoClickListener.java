/*
 * Forwards a click to the onWatchVideoClick callback of the wrapped OfferWallBlock; updateViews
 * attaches it to block two only when lateTime is true.
 */
package unnamed;

import android.view.View;

final class WatchVideoClickListener implements View.OnClickListener{
  private final OfferWallBlock watchVideoClickListener;

  private WatchVideoClickListener(OfferWallBlock watchVideoClickListener) {
    this.watchVideoClickListener = watchVideoClickListener;

  }

  @Override public void onClick(View view) {
    watchVideoClickListener.callbacks.onWatchVideoClick();

  }

  public static View.OnClickListener create(OfferWallBlock watchVideoClickListener) {
    return new WatchVideoClickListener(watchVideoClickListener);

  }

}
