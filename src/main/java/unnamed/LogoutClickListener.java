/*
 * Sends a click on the logout entry to NavigationDrawerFragment.onLogoutClick, which logs the
 * logout menu click and then notifies the attached listener if present.
 */
package unnamed;

import android.view.View;

final class LogoutClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private LogoutClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new LogoutClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onLogoutClick();
  }
}
