/*
 * Counts started activities from lifecycle callbacks and notifies an optional listener after every
 * start or stop. It calls deactivate while any activity is started, and activate once the count is
 * zero or below.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.Nullable;

public class ForegroundTracker extends ActivityLifecycleAdapter {

  /**
   * Goes up on each onActivityStarted and down on each onActivityStopped, with no clamp at zero.
   */
  private int startedCount = 0;
  @Nullable private ActiveStateListener listener;

  @Override
  public void onActivityStarted(Activity activity) {
    super.onActivityStarted(activity);

    startedCount++;
    updateState();
  }

  @Override
  public void onActivityStopped(Activity activity) {
    super.onActivityStopped(activity);

    startedCount--;
    updateState();
  }

  public void setListener(ActiveStateListener listener) {
    this.listener = listener;
  }

  private void updateState() {
    // Runs on every change, so the listener gets a repeated deactivate, for example when the count
    // moves from 1 to 2.
    if (startedCount > 0) {
      notifyForeground();
    } else {
      notifyBackground();
    }
  }

  private void notifyForeground() {
    if (listener != null) {
      listener.deactivate();
    }
  }

  private void notifyBackground() {
    if (listener != null) {
      listener.activate();
    }
  }
}
