/*
 * Passes a click on the privacy entry to NavigationDrawerFragment.onPrivacyClick, which logs the
 * privacy menu click and then calls the attached listener, if any.
 */
package unnamed;

import android.view.View;

final class PrivacyClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private PrivacyClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new PrivacyClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onPrivacyClick();
  }
}
