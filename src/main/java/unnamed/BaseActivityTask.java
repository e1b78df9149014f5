/*
 * Runnable that captures one BaseActivity at creation and, when run, passes it to
 * BaseActivity.signOutFrom, so the sign-out waits until whoever holds the task runs it.
 */
package unnamed;

import com.ixdavel.android.app.ui.base.BaseActivity;

public final class BaseActivityTask
        implements Runnable {

    private final BaseActivity activity;

    private BaseActivityTask(BaseActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(BaseActivity activity) {
        return new BaseActivityTask(activity);
    }

    @Override
    public void run() {
        BaseActivity.signOutFrom(activity);
    }

}
