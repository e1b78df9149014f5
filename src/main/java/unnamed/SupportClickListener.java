/*
 * Passes a click on the support entry to NavigationDrawerFragment.onSupportClick, which logs it
 * through click analytics and then calls the attached listener, if any.
 */
package unnamed;

import android.view.View;

final class SupportClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private SupportClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new SupportClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onSupportClick();
  }
}
