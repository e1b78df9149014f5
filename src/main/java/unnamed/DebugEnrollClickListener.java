/*
 * Opens the debug enroll dialog over the fragment's LoginActivity each time the view is clicked;
 * the fragment adds this as the listener for its debug-only button.
 */
package unnamed;

import android.view.View;

final class DebugEnrollClickListener implements View.OnClickListener {
    private final LoginFragment loginFragment;

    private DebugEnrollClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    public static View.OnClickListener create(LoginFragment loginFragment) {
        return new DebugEnrollClickListener(loginFragment);
    }

    @Override
    public void onClick(View view) {
        new EnrollDebugDialog(loginFragment.getLoginActivity()).build().show();
    }
}
