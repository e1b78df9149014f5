/*
 * Shows a login error dialog for a LoginErrorException, using the title and message from its
 * response data, and returns true. Any other throwable, null included, returns false and shows
 * nothing. baseActivity and callback go straight to LoginErrorDialogBuilder.
 */
package unnamed;

import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.exceptions.LoginErrorException;

public class LoginErrorHandler {
    public static boolean onLoginHandleError(Throwable throwable, BaseActivity baseActivity, LoginErrorDialogBuilder.Callback callback) {
        if (throwable instanceof LoginErrorException){
            LoginErrorException loginError = (LoginErrorException) throwable;
            new LoginErrorDialogBuilder(baseActivity, loginError.response.data.title, loginError.response.data.message, callback).build().show();
            return true;
        } else {
            return false;
        }
    }
}
