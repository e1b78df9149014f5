package unnamed;

import com.ixdavel.android.app.ui.activities.LoggedInActivity;

public final class LoggedInRefreshRunnable implements Runnable {
  private final LoggedInActivity activity;

  private LoggedInRefreshRunnable(final LoggedInActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(final LoggedInActivity activity) {
    return new LoggedInRefreshRunnable(activity);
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
