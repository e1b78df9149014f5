/*
 * Passes a click on the system status entry to NavigationDrawerFragment.onSystemStatusClick; the
 * fragment attaches it only when its layout contains that entry.
 */
package unnamed;

import android.view.View;

final class SystemStatusClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private SystemStatusClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new SystemStatusClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onSystemStatusClick();
  }
}
