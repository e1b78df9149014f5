/*
 * Relays a click on the gift options entry to NavigationDrawerFragment.onGiftOptionsClick, which
 * logs it through click analytics and then notifies the listener when attached.
 */
package unnamed;

import android.view.View;

final class GiftOptionsClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private GiftOptionsClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new GiftOptionsClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onGiftOptionsClick();
  }
}
