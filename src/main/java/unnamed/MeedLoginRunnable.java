/*
 * Runnable that keeps an activity, email and password and calls MeedLoginActivity.showLoginError
 * with them each time it runs, always with the same captured values.
 */
package unnamed;

import com.ixdavel.android.app.ui.login.meed.MeedLoginActivity;

public final class MeedLoginRunnable implements Runnable {

    private final MeedLoginActivity activity;

    private final String email;
    private final String password;

    private MeedLoginRunnable(MeedLoginActivity activity, String email, String password) {
        this.activity = activity;
        this.email = email;
        this.password = password;
    }

    public static Runnable create(MeedLoginActivity activity, String email, String password) {
        return new MeedLoginRunnable(activity, email, password);
    }

    @Override
    public void run() {
        MeedLoginActivity.showLoginError(activity, email, password);
    }
}
