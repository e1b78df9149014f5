/*
 * A deferred call that, when run, passes the captured activity and the core-model Error to
 * LoggedInActivity.handleError.
 */
package unnamed;

import com.ixdavel.android.app.ui.activities.LoggedInActivity;

public final class LoggedInErrorRunnable implements Runnable {
  private final LoggedInActivity activity;

  /**
   * Written fully qualified because an unqualified Error would resolve to java.lang.Error in this
   * file.
   */
  private final com.ixdavel.android.core.model.Error error;

  private LoggedInErrorRunnable(final LoggedInActivity activity,
      final com.ixdavel.android.core.model.Error error) {
    this.activity = activity;
    this.error = error;
  }

  public static Runnable create(final LoggedInActivity activity,
      final com.ixdavel.android.core.model.Error error) {
    return new LoggedInErrorRunnable(activity, error);
  }

  @Override
  public void run() {
    LoggedInActivity.handleError(activity, error);
  }
}
