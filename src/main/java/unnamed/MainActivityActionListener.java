/*
 * Logout callback for LogoutDialogBuilder; it forwards onLogout to MainActivity.onLogout with the
 * activity captured by create.
 */
package unnamed;

import com.ixdavel.android.app.ui.MainActivity;

public final class MainActivityActionListener implements LogoutDialogBuilder.LogoutListener {
  private final MainActivity activity;

  private MainActivityActionListener(final MainActivity activity) {
    this.activity = activity;
  }

  public static LogoutDialogBuilder.LogoutListener create(final MainActivity activity) {
    return new MainActivityActionListener(activity);
  }

  @Override
  public void onLogout() {
    // A static call that takes the activity as its argument; the listener keeps no other state.
    MainActivity.onLogout(activity);
  }
}
