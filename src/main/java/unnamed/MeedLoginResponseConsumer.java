/*
 * RxJava Consumer bound to an activity, email and password; each accepted value is cast to
 * BaseResponse and passed with those three to MeedLoginActivity.handleLoginResponse.
 */
package unnamed;

import com.ixdavel.android.app.ui.login.meed.MeedLoginActivity;
import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Consumer;

public final class MeedLoginResponseConsumer implements Consumer {

    private final MeedLoginActivity activity;
    private final String email;
    private final String password;

    private MeedLoginResponseConsumer(MeedLoginActivity activity, String email, String password) {
        this.activity = activity;
        this.email = email;
        this.password = password;
    }

    public static Consumer create(MeedLoginActivity activity, String email, String password) {
        return new MeedLoginResponseConsumer(activity, email, password);
    }

    @Override
    public void accept(Object value) throws Exception {
        // A value of any other type fails with ClassCastException, which propagates out of accept.
        MeedLoginActivity.handleLoginResponse(activity, email, password, (BaseResponse) value);
    }
}
