/*
 * Passes a click on the notifications entry to NavigationDrawerFragment.onNotificationsClick,
 * which logs it through click analytics and then calls the attached listener, if any.
 */
package unnamed;

import android.view.View;

final class NotificationsClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private NotificationsClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new NotificationsClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onNotificationsClick();
  }
}
