/*
 * Builds the logout confirmation dialog with its text, confirm and cancel buttons, and wires the
 * confirm button to LogoutConfirmListener.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;

import javax.inject.Inject;
import org.greenrobot.eventbus.Subscribe;

public class LogoutDialogBuilder extends BaseDialogBuilder {
    LogoutListener logoutListener;
    @Inject
    AnalyticsInitializer accountManager;

    public LogoutDialogBuilder(@NonNull BaseActivity baseActivity, LogoutListener logoutListener) {
        super(baseActivity);
        this.logoutListener = logoutListener;
        // Injection runs in the constructor, so accountManager is set before the confirm listener
        // can read it on a click.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        content(R.string.really_log_out);
        positiveText(R.string.log_out);
        negativeText(R.string.cancel);
        onPositive(LogoutConfirmListener.create(this, logoutListener));
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        // Runs only while this builder is registered with EventBus.
        clearDisposables();
    }

    @Override
    public String getDialogName() {
        return "LogoutDialogBuilder";
    }

    public interface LogoutListener {
        void onLogout();
    }
}
