/*
 * Builds a dialog telling a returning user the account already exists, with a log-in button and a
 * close button. The constructor injects userService and sets the title, text and buttons; only the
 * log-in button gets a callback, LoginClickAction, which logs the click and calls the
 * AlreadyExistListener.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;

import javax.inject.Inject;
import org.greenrobot.eventbus.Subscribe;

public class UserAlreadyExistDialogBuilder extends BaseDialogBuilder {
    @Inject
    AnalyticsInitializer userService;

    AlreadyExistListener listener;

    public UserAlreadyExistDialogBuilder(@NonNull BaseActivity activity, AlreadyExistListener listener) {
        super(activity);
        this.listener = listener;
        // Sets userService before the dialog can be shown, so LoginClickAction can read it when
        // the log-in button is pressed.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        title(R.string.welcome_back);
        content(R.string.its_look_like_you_already_have_account);
        positiveText(R.string.log_in);
        negativeText(R.string.close);
        // Only the positive button has a callback; close does nothing beyond the dialog's own
        // dismissal.
        onPositive(LoginClickAction.create(this, listener));
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        // EventBus handler: a DisposeAllEvent makes this builder clear its disposables.
        clearDisposables();
    }

    @Override
    public String getDialogName() {
        return "UserAlreadyExistDialogBuilder";
    }

    /**
     * Implemented by the caller to start login; it runs after the analytics event is recorded.
     */
    public interface AlreadyExistListener {
        void onLoginClicked();
    }
}
