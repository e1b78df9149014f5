/*
 * Listener for the user-already-exists dialog that keeps the activity, email and password captured
 * at creation and, when the dialog's login action is clicked, passes all three to
 * MeedLoginActivity.retryLogin.
 */
package unnamed;

import com.ixdavel.android.app.ui.login.meed.MeedLoginActivity;

public final class MeedLoginCallback implements UserAlreadyExistDialogBuilder.AlreadyExistListener {

    private final MeedLoginActivity activity;
    private final String email;
    private final String password;

    private MeedLoginCallback(MeedLoginActivity activity, String email, String password) {
        this.activity = activity;
        this.email = email;
        this.password = password;
    }

    public static UserAlreadyExistDialogBuilder.AlreadyExistListener create(MeedLoginActivity activity, String email, String password) {
        return new MeedLoginCallback(activity, email, password);
    }

    @Override
    public void onLoginClicked() {
        MeedLoginActivity.retryLogin(activity, email, password);
    }
}
