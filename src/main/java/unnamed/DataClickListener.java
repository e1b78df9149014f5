/*
 * Routes a click on the drawer's data entry to NavigationDrawerFragment.onDataClick, which, unlike
 * the other entries, only calls the attached listener and logs no analytics.
 */
package unnamed;

import android.view.View;

final class DataClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private DataClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new DataClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onDataClick();
  }
}
