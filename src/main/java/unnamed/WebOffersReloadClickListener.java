package unnamed;

import android.view.View;

/**
 * Forwards reload-button clicks to refreshOffers() of the given fragment; it is attached in
 * bindViews() and ignores the clicked view.
 */
final class WebOffersReloadClickListener implements View.OnClickListener {
  private final WebOffersTabFragment fragment;

  private WebOffersReloadClickListener(WebOffersTabFragment webOffersTabFragment) {
    this.fragment = webOffersTabFragment;
  }

  public static View.OnClickListener create(WebOffersTabFragment webOffersTabFragment) {
    return new WebOffersReloadClickListener(webOffersTabFragment);
  }

  @Override
  public void onClick(View view) {
    // This is the method that the system calls when the listener is notified.
    fragment.refreshOffers();
  }
}
