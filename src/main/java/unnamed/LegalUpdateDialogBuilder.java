/*
 * Builds the confirmation dialog for the legal update. The constructor injects the analytics
 * component and sets the title, text and button labels. It wires the accept button to
 * DialogAcceptListener and the cancel button to DialogDeclineListener, both of which read this
 * builder's component when clicked. The caller's AcceptCallback runs only after an accept click.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import org.greenrobot.eventbus.Subscribe;

/**
 * Handles showing legal update popup
 */

public class LegalUpdateDialogBuilder extends BaseDialogBuilder {
    /**
     * Read by both button listeners at click time, so it must be injected before the dialog is
     * shown.
     */
    @Inject AnalyticsInitializer appComponent;
    /**
     * Keeps the activity passed in, with its BaseActivity type.
     */
    BaseActivity activity;

    public LegalUpdateDialogBuilder(@NonNull BaseActivity context,
            AcceptCallback acceptCallback) {
        super(context);
        activity = context;
        // Injection runs in the constructor, so the component is set before build or show can be
        // called.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        title(R.string.terms_and_conditions);
        content(R.string.i_have_read_and_agree);
        positiveText(R.string.accept);
        negativeText(R.string.cancel);
        // The listener captures this builder and the callback. The callback runs after the
        // acceptance click is logged.
        onPositive(DialogAcceptListener.create(this, acceptCallback));
        onNegative(DialogDeclineListener.create(this));
    }

    @Override public MaterialDialog build() {
        return super.build();
    }

    @Subscribe
    public void onDisposeAllEvent(final DisposeAllEvent event) {
        // A DisposeAllEvent clears the builder's disposables.
        clearDisposables();
    }

    @Override public String getDialogName() {
        // The name returned here is a fixed string, separate from the class name.
        return "LegalInfoUpdateAcceptedDialogBuilder";
    }

    /**
     * Implemented by callers to react to the accept button; it is called with no arguments.
     */
    public interface AcceptCallback {
        void onAccept();
    }
}
