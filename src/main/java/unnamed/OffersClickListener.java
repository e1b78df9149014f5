/*
 * Forwards a click to the onOffersClick callback of the wrapped OfferWallBlock; updateViews
 * attaches it to block one in mode 1 when offer_wall offers are counted.
 */
package unnamed;

import android.view.View;

final class OffersClickListener implements View.OnClickListener{
  private final OfferWallBlock offersClickListener;

  private OffersClickListener(OfferWallBlock offersClickListener) {
    this.offersClickListener = offersClickListener;

  }

  @Override public void onClick(View view) {
    offersClickListener.callbacks.onOffersClick();

  }

  public static View.OnClickListener create(OfferWallBlock offersClickListener) {
    return new OffersClickListener(offersClickListener);

  }

}
