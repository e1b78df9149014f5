/*
 * Handles the toolbar navigation tap set on the fragment's drawerToggle by logging onMainDrawer
 * through shareService, which onCreate injection must already have set; it does not move the
 * drawer.
 */
package unnamed;

import android.view.View;

final class ToolbarNavClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private ToolbarNavClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new ToolbarNavClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.shareService.getClickAnalytics().onMainDrawer();
  }
}
