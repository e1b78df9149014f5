/*
 * Stateless singleton Play services ResultCallback that casts each Result to Status and passes it
 * to BaseActivity's static logStatus; a Result that is not a Status throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.ixdavel.android.app.ui.base.BaseActivity;

public final class StatusCallback
        implements ResultCallback {

    private static final StatusCallback instance = new StatusCallback();

    private StatusCallback() {}

    public static ResultCallback getInstance() {
        return instance;
    }

    @Override
    public void onResult(Result result) {
        BaseActivity.logStatus((Status) result);
    }

}
