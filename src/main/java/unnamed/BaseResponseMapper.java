/*
 * Shared, stateless RxJava Function that casts each value to BaseResponse and returns whatever
 * MeedLoginActivity.checkAuthToken gives back for it.
 */
package unnamed;

import com.ixdavel.android.app.ui.login.meed.MeedLoginActivity;
import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

public final class BaseResponseMapper implements Function {

    private static final BaseResponseMapper instance = new BaseResponseMapper();

    private BaseResponseMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) throws Exception {
        // A value that is not a BaseResponse fails here with ClassCastException.
        return MeedLoginActivity.checkAuthToken((BaseResponse) value);
    }
}
