package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

/**
 * Base for dialog builders. Each one always tracks show and dismiss and is shown only while its
 * activity is alive; getDialogName names it in error reports.
 */
public abstract class BaseDialogBuilder extends MaterialDialog.Builder implements ResultListener {
    @Inject AnalyticsInitializer tracker;

    protected WeakReference<BaseActivity> activityRef;
    CompositeDisposable disposables = new CompositeDisposable();
    DialogInterface.OnShowListener onShowListener;
    DialogInterface.OnDismissListener onDismissListener;

    public BaseDialogBuilder(@NonNull Context context) {
        super(context);
        // Injected before the internal listeners are attached, so tracker is set before any of
        // them can run.
        IxdavelApp.getInstance().getAppComponent().inject(this);

        // activityRef stays null when the context is not a BaseActivity.
        if (context instanceof BaseActivity)
            activityRef = new WeakReference<>((BaseActivity) context);

        //setup listeners before anything else
        super.showListener(BaseDialogShowListener.create(this));
        // super.showListener/dismissListener skip the overrides below, so these internal listeners stay attached. Listeners
        // passed in by callers are only stored and forwarded by them.
        super.dismissListener(BaseDialogDismissListener.create(this));
    }

    // Registers on the event bus and keeps the listener for the internal show listener to forward to
    @Override
    public MaterialDialog.Builder showListener(@NonNull final DialogInterface.OnShowListener onShowListener) {
        if (!EventBus.getDefault().isRegistered(BaseDialogBuilder.this))
            EventBus.getDefault().register(BaseDialogBuilder.this);

        // Only one caller listener is kept, and a later call replaces it.
        this.onShowListener = onShowListener;

        return this;
    }

    // Unregisters from the event bus and keeps the listener for the internal dismiss listener to forward to
    @Override
    public MaterialDialog.Builder dismissListener(@NonNull final DialogInterface.OnDismissListener onDismissListener) {
        if (EventBus.getDefault().isRegistered(BaseDialogBuilder.this))
            EventBus.getDefault().unregister(BaseDialogBuilder.this);

        // Only one caller listener is kept, and a later call replaces it.
        this.onDismissListener = onDismissListener;

        return this;
    }

    public abstract String getDialogName();

    @Override
    public MaterialDialog build() {
        return new MaterialDialog(this) {
            @Override
            public void show() {
                //checking for deadActivity
                BaseActivity baseActivity = activityRef.get();
                // If the activity is gone, nothing is shown and only an error is reported.
                if (BaseActivity.isActivityAlive(baseActivity)) {
                    super.show();
                } else {
                    ErrorReporter.report(new Exception(String.format(Locale.US, "Trying to actually show %s from dead %s", getDialogName(), baseActivity.getScreenName())), "");
                }
            }
        };
    }

    @Override
    public void onResult(Disposable subscription) {
        // Subscriptions collected here are cleared when the dialog is dismissed.
        disposables.add(subscription);
    }

    protected void clearDisposables() {
        disposables.clear();
    }
}
