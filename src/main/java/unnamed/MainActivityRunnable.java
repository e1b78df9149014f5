/*
 * Runnable that calls MainActivity.runTask with the activity captured by create each time it runs;
 * it holds no other state.
 */
package unnamed;

import com.ixdavel.android.app.ui.MainActivity;

public final class MainActivityRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivityRunnable(final MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(final MainActivity activity) {
    return new MainActivityRunnable(activity);
  }

  @Override
  public void run() {
    MainActivity.runTask(activity);
  }
}
