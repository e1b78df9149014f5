/*
 * Passes a click on the privacy shield entry to NavigationDrawerFragment.onPrivacyShieldClick; the
 * fragment attaches it only when its layout contains that entry.
 */
package unnamed;

import android.view.View;

final class PrivacyShieldClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private PrivacyShieldClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new PrivacyShieldClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onPrivacyShieldClick();
  }
}
