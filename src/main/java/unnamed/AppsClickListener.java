/*
 * Forwards a click to the onAppsClick callback of the wrapped OfferWallBlock; updateViews attaches
 * it to the first offer block in mode 3 when app offers are counted.
 */
package unnamed;

import android.view.View;

final class AppsClickListener implements View.OnClickListener{
  private final OfferWallBlock appsClickListener;

  private AppsClickListener(OfferWallBlock appsClickListener) {
    this.appsClickListener = appsClickListener;

  }

  @Override public void onClick(View view) {
    appsClickListener.callbacks.onAppsClick();

  }

  public static View.OnClickListener create(OfferWallBlock appsClickListener) {
    return new AppsClickListener(appsClickListener);

  }

}
