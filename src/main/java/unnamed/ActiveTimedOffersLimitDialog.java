/*
 * Builds the dialog shown when the limit on active timed offers is reached, with a cancel button
 * and a set-up-offers button. Both buttons log a click event and dismiss the dialog stored by
 * build(). Set-up switches to the ActiveTimedOffersFragment tab when the host is MainActivity; any
 * other host starts the activity from IntentFactory.activeTimedOffersIntent() and finishes its
 * affinity stack.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import org.greenrobot.eventbus.Subscribe;

public class ActiveTimedOffersLimitDialog extends BaseDialogBuilder {

    Button              setupButton;
    Button              cancelButton;
    @Inject AnalyticsInitializer analytics;
    MaterialDialog dialog;
    /**
     * The host activity is kept so that onSetupClicked can check whether it is a MainActivity and
     * navigate from it.
     */
    BaseActivity activity;

    public ActiveTimedOffersLimitDialog(@NonNull BaseActivity activity) {
        super(activity);
        this.activity = activity;
        // Injection runs in the constructor, so analytics is set before any button can be clicked.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        LayoutInflater inflater = activity.getLayoutInflater();
        // The second argument, false, tells MaterialDialogs not to wrap the custom view in a
        // scroll view.
        customView(inflater.inflate(R.layout.block_active_timed_offers_limit_reached_dialog, null, false), false);
    }

    /**
     * The buttons are bound and the dialog field is set only here. The click handlers dismiss
     * through that field, so only a dialog built by build() works.
     */
    @Override public MaterialDialog build() {
        dialog = super.build();
        bindButtons(dialog.getCustomView());
        return dialog;
    }

    private void bindButtons(View contentView) {
        cancelButton = (Button) contentView.findViewById(R.id.cancel_b);
        setupButton = (Button) contentView.findViewById(R.id.setup_offers_b);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onCancelClicked();
            }
        });
        setupButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onSetupClicked();
            }
        });
    }

    final void onCancelClicked(){
        analytics.getClickAnalytics().onActiveTOLimitReachedCancel();
        dialog.dismiss();
    }

    final void onSetupClicked(){
        analytics.getClickAnalytics().onActiveTOLimitReachedSetupOffers();
        // Inside MainActivity only the tab changes; any other host starts the timed-offer activity
        // and then finishAffinity closes this activity and those below it that share its affinity.
        if(activity instanceof MainActivity)
            ((MainActivity)activity).tabController.selectPage(ActiveTimedOffersFragment.class);
        else {
            activity.startActivity(IntentFactory.activeTimedOffersIntent());
            activity.finishAffinity();
        }
        dialog.dismiss();
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        // On a DisposeAllEvent from the bus, this calls clearDisposables().
        clearDisposables();
    }

    @Override public String getDialogName() {
        return "ActiveTimedOffersLimitReachedDialogBuilder";
    }
}
