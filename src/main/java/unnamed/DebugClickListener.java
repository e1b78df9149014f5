/*
 * On click, builds and shows a new EnrollDebugDialog for the fragment's base activity; the
 * fragment adds this button only when debug settings report debug mode on.
 */
package unnamed;

import android.view.View;

final class DebugClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private DebugClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new DebugClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    new EnrollDebugDialog(fragment.getBaseActivity()).build().show();
  }
}
