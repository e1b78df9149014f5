/*
 * Runs as the flatMapCompletable step after the Facebook-based user enrollment. It stores the
 * returned device user as the AppsFlyer customer user id, then hands back
 * apiService.syncAllData(), so the login chain finishes only after that sync.
 */
package unnamed;

import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.UserEnrollResponse;
import io.reactivex.functions.Function;

final class EnrollResponseMapper implements Function {
    private final LoginFragment loginFragment;

    private EnrollResponseMapper(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    public static Function create(LoginFragment loginFragment) {
        return new EnrollResponseMapper(loginFragment);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Unchecked cast; any other input type throws ClassCastException and fails the chain.
        BaseResponse<UserEnrollResponse> responseWrap = (BaseResponse<UserEnrollResponse>) o;
        // TextUtils.isEmpty covers null as well as empty, so either leaves the AppsFlyer id
        // unchanged.
        if (!TextUtils.isEmpty(responseWrap.data.userDeviceUser)) {
            AppsFlyerLib.getInstance().setCustomerUserId(responseWrap.data.userDeviceUser);
        }
        return loginFragment.apiService.syncAllData();
    }
}
