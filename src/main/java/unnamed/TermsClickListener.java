/*
 * Passes a click on the terms entry to NavigationDrawerFragment.onTermsClick, which logs the terms
 * menu click and then calls the attached listener, if any.
 */
package unnamed;

import android.view.View;

final class TermsClickListener implements View.OnClickListener {
  private final NavigationDrawerFragment fragment;

  private TermsClickListener(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NavigationDrawerFragment fragment) {
    return new TermsClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onTermsClick();
  }
}
