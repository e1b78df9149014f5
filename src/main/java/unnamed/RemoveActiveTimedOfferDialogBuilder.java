/*
 * Builds a confirmation dialog asking whether to remove an app, with remove and cancel buttons.
 * The constructor injects dependencies, then sets the title, content and both button texts. build
 * keeps the created dialog in a field, and a DisposeAllEvent from the event bus clears the
 * builder's disposables.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import org.greenrobot.eventbus.Subscribe;

public class RemoveActiveTimedOfferDialogBuilder extends BaseDialogBuilder {

    MaterialDialog dialog;
    BaseActivity activity;

    @Inject
    AnalyticsInitializer tracker4;

    public RemoveActiveTimedOfferDialogBuilder(@NonNull BaseActivity activity) {
        super(activity);
        this.activity = activity;
        IxdavelApp.getInstance().getAppComponent().inject(this);

        title(R.string.do_you_want_to_remove_this_app);
        content(R.string.you_won_t_receive_credits_for_it);
        positiveText(R.string.remove);
        negativeText(R.string.cancel);
    }

    @Override
    public MaterialDialog build() {
        dialog = super.build();
        return dialog;
    }

    /**
     * Runs when a DisposeAllEvent is posted, provided this builder is registered with the event
     * bus.
     */
    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearDisposables();
    }

    @Override
    public String getDialogName() {
        return "RemoveActiveTimedOfferDialogBuilder";
    }
}
