/*
 * Builds an error dialog either from an Error or from an Exception. The Error form shows the
 * message with a close button, adds an action button when an action URL exists, and attaches a
 * dismiss listener that may trigger a logout. The Exception form fills in content and a button
 * only for SSL errors. Show checks, cleanup and event-bus handling come from BaseDialogBuilder.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.Error;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import org.greenrobot.eventbus.Subscribe;

public class ErrorDialogBuilder extends BaseDialogBuilder {
    @Inject AnalyticsInitializer errorTracker;
    BaseActivity activity;

    public ErrorDialogBuilder(@NonNull BaseActivity baseActivity, Error error) {
        super(baseActivity);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        activity = baseActivity;
        content(error.message);
        negativeText(R.string.close);
        // This goes through the BaseDialogBuilder override, which stores the listener so the
        // internal dismiss listener calls it after its own cleanup.
        dismissListener(ErrorDialogDismissListener.create(error));
        if (!TextUtils.isEmpty(error.actionUrl)) {
            if (TextUtils.isEmpty(error.actionName)) {
                positiveText(R.string.ok);
            } else {
                positiveText(error.actionName);
            }
            onPositive(ErrorDialogActionListener.create(this, error, error.actionUrl, baseActivity));
        }
    }

    public ErrorDialogBuilder(@NonNull BaseActivity baseActivity, Exception exception) {
        super(baseActivity);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        this.activity = baseActivity;

        if (SslErrorChecker.isSslError(exception)) {
            content(R.string.error_ssl);
            positiveText(R.string.ok);
            onPositive(ErrorSslActionListener.create(this, baseActivity));
        }
    }

    @Override
    public MaterialDialog build() {
        return super.build();
    }

    /**
     * Receives events only while this builder is registered on the default EventBus, which
     * BaseDialogBuilder's showListener override arranges; it disposes pending subscriptions
     * without dismissing the dialog.
     */
    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearDisposables();
    }

    @Override
    public String getDialogName() {
        return "ErrorDialogBuilder";
    }
}
