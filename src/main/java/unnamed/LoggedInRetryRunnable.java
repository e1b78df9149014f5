package unnamed;

import com.ixdavel.android.app.ui.activities.LoggedInActivity;

public final class LoggedInRetryRunnable implements Runnable {
  private final LoggedInActivity activity;

  private LoggedInRetryRunnable(final LoggedInActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(final LoggedInActivity activity) {
    return new LoggedInRetryRunnable(activity);
  }

  /**
   * Each run calls hideProgress on the activity captured at creation, which stays reachable until
   * then.
   */
  @Override
  public void run() {
    activity.hideProgress();
  }
}
