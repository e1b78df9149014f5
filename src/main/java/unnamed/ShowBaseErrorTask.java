/*
 * Runnable that pairs a BaseActivity with one ErrorEvent and, when run, passes both to
 * BaseActivity's static showErrorEvent, so the error is shown only when the task runs.
 */
package unnamed;

import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.ErrorEvent;

public final class ShowBaseErrorTask
        implements Runnable {

    private final BaseActivity activity;
    private final ErrorEvent   event;

    private ShowBaseErrorTask(BaseActivity activity, ErrorEvent event) {
        this.activity = activity;
        this.event    = event;
    }

    public static Runnable create(BaseActivity activity, ErrorEvent event) {
        return new ShowBaseErrorTask(activity, event);
    }

    @Override
    public void run() {
        BaseActivity.showErrorEvent(activity, event);
    }

}
