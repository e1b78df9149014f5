/*
 * Lets a LoggedInActivity's progress be hidden from wherever the Runnable is executed; the
 * activity is fixed through create, since the constructor is private.
 */
package unnamed;

import com.ixdavel.android.app.ui.activities.LoggedInActivity;

/**
 * Runnable whose run calls hideProgress on the captured activity.
 */
public final class RefreshTask
        implements Runnable {

    private final LoggedInActivity activity;

    private RefreshTask(LoggedInActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(LoggedInActivity activity) {
        return new RefreshTask(activity);
    }

    @Override public void run() {
        activity.hideProgress();
    }

}
