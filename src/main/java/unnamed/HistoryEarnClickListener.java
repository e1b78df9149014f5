/*
 * Click listener for the earn-credits button on the history screen. It delegates to the fragment's
 * openFirstTab.
 */
package unnamed;

import android.view.View;

final class HistoryEarnClickListener implements View.OnClickListener {
  private final HistoryFragment fragment;

  private HistoryEarnClickListener(HistoryFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HistoryFragment fragment) {
    return new HistoryEarnClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    // openFirstTab is package-private, so this listener must stay in the same package.
    fragment.openFirstTab();
  }
}
