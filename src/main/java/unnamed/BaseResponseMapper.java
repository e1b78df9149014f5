package unnamed;

import com.ixdavel.android.app.ui.login.meed.MeedLoginActivity;
import com.ixdavel.android.core.model.BaseResponse;

/**
 * Stateless, so one shared instance serves every call.
 */
public final class BaseResponseMapper implements bxf {

    private static final BaseResponseMapper instance = new BaseResponseMapper();

    private BaseResponseMapper() {
    }

    public static bxf getInstance() {
        return instance;
    }

    @Override
    public Object a(Object value) throws Exception {
        // Throws ClassCastException if the value is not a BaseResponse.
        return MeedLoginActivity.checkAuthToken((BaseResponse) value);
    }
}
