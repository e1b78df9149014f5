/*
 * Builds the dialog shown after a failed login, with a try-again button and a support button. Each
 * button's listener records click analytics, then calls the caller's Callback. Title and message
 * are applied only when non-empty. Dismiss, show and event-bus handling come from
 * BaseDialogBuilder.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import org.greenrobot.eventbus.Subscribe;

public class LoginErrorDialogBuilder extends BaseDialogBuilder {
    @Inject AnalyticsInitializer loginTracker;

    BaseActivity activity;
    String title;
    String message;

    public LoginErrorDialogBuilder(@NonNull BaseActivity baseActivity,
                                   String title,
                                   String message,
                                   Callback callback) {
        super(baseActivity);

        activity = baseActivity;
        this.title = title;
        this.message = message;

        // This injection fills loginTracker, which both button listeners read when clicked.
        IxdavelApp.getInstance().getAppComponent().inject(this);

        if (!TextUtils.isEmpty(title)) title(title);
        if (!TextUtils.isEmpty(message)) content(message);

        positiveText(R.string.try_again);
        negativeText(R.string.support);

        onPositive(LoginErrorPrimaryListener.create(this, callback));
        onNegative(LoginErrorSecondaryListener.create(this, callback));
    }

    @Override
    public MaterialDialog build() {
        return super.build();
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearDisposables();
    }

    @Override
    public String getDialogName() {
        return "LoginErrorDialogBuilder";
    }

    /**
     * Supplied by the caller: onTryAgain runs from the positive button and onContactSupport from
     * the negative one, each after its analytics call.
     */
    public interface Callback {
        void onContactSupport();

        void onTryAgain();
    }
}
