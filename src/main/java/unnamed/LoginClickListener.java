/*
 * Starts LoginFragment.checkDeviceAndLogin when the Facebook login button is tapped; the fragment
 * installs this listener when its views are bound.
 */
package unnamed;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {
    private final LoginFragment loginFragment;

    private LoginClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    public static View.OnClickListener create(LoginFragment loginFragment) {
        return new LoginClickListener(loginFragment);
    }

    @Override
    public void onClick(View view) {
        loginFragment.checkDeviceAndLogin();
    }
}
