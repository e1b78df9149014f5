/*
 * Runnable holding a LoggedInActivity and a core model Error, written fully qualified so it is not
 * confused with java.lang.Error; run hands both to LoggedInActivity's static showRewardedError.
 */
package unnamed;

import com.ixdavel.android.app.ui.activities.LoggedInActivity;

public final class ShowErrorTask
        implements Runnable {

    private final LoggedInActivity activity;
    private final com.ixdavel.android.core.model.Error error;

    private ShowErrorTask(LoggedInActivity activity, com.ixdavel.android.core.model.Error error) {
        this.activity = activity;
        this.error    = error;
    }

    public static Runnable create(LoggedInActivity activity, com.ixdavel.android.core.model.Error error) {
        return new ShowErrorTask(activity, error);
    }

    @Override
    public void run() {
        LoggedInActivity.showRewardedError(activity, error);
    }

}
