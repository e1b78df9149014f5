/*
 * Relays a click on the gifts entry to NavigationDrawerFragment.onGiftsClick, which logs the
 * redeemed-gifts menu click and then notifies any attached listener.
 */
package unnamed;

import android.view.View;

final class GiftsClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private GiftsClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new GiftsClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onGiftsClick();
  }
}
