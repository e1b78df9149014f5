/*
 * Forwards a click on the drawer's activity entry to NavigationDrawerFragment.onActivityClick,
 * which logs the click and then calls the attached listener, if any.
 */
package unnamed;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private ActivityClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new ActivityClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onActivityClick();
  }
}
