/*
 * Passes a click on the share block to NavigationDrawerFragment.onShareBlockClick, which logs the
 * share info menu click and then calls the attached listener, if any.
 */
package unnamed;

import android.view.View;

final class ShareBlockClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private ShareBlockClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new ShareBlockClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onShareBlockClick();
  }
}
