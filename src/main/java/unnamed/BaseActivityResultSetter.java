/*
 * Stateless singleton ResultListener that hands every Disposable it receives to BaseActivity's
 * static releaseSubscription, letting callers share one instance instead of allocating a listener
 * per subscription.
 */
package unnamed;

import com.ixdavel.android.app.ui.base.BaseActivity;
import io.reactivex.disposables.Disposable;

public final class BaseActivityResultSetter
        implements ResultListener {

    private static final BaseActivityResultSetter instance =
            new BaseActivityResultSetter();

    private BaseActivityResultSetter() {}

    public static ResultListener getInstance() {
        return instance;
    }

    @Override public void onResult(Disposable subscription) {
        BaseActivity.releaseSubscription(subscription);
    }

}
