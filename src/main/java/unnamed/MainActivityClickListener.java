/*
 * Click listener that hands every click, with the clicked view, to MainActivity.onViewClick for
 * the captured activity; it keeps no state except the activity reference.
 */
package unnamed;

import android.view.View;

import com.ixdavel.android.app.ui.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
  private final MainActivity activity;

  private MainActivityClickListener(final MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(final MainActivity activity) {
    return new MainActivityClickListener(activity);
  }

  @Override
  public void onClick(final View view) {
    MainActivity.onViewClick(activity, view);
  }
}
