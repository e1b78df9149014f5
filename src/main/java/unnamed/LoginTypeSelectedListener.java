/*
 * Adapts ShareCodeDialog's callback to LoginFragment.onLoginTypeSelected, passing the code and
 * login type on unchanged; the fragment then stores the code and starts the Facebook login.
 */
package unnamed;

import com.ixdavel.android.core.model.meed.accounts.LoginType;

final class LoginTypeSelectedListener implements ShareCodeDialog.ShareCodeListener {
    private final LoginFragment loginFragment;

    private LoginTypeSelectedListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    public static ShareCodeDialog.ShareCodeListener create(LoginFragment loginFragment) {
        return new LoginTypeSelectedListener(loginFragment);
    }

    @Override
    public void onShareCodeEntered(String shareCode, LoginType loginType) {
        loginFragment.onLoginTypeSelected(shareCode, loginType);
    }
}
