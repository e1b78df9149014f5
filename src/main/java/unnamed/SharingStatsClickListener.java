/*
 * Passes a click on the sharing stats entry to NavigationDrawerFragment.onSharingStatsClick; the
 * fragment attaches it only when its layout contains that entry.
 */
package unnamed;

import android.view.View;

final class SharingStatsClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private SharingStatsClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new SharingStatsClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onSharingStatsClick();
  }
}
