/*
 * Builds a reward dialog that shows how many credits a notification earned and offers ways to
 * collect them, with an optional trailer bonus. The constructor injects dependencies, inflates the
 * custom layout and registers a dismiss listener; build then creates the MaterialDialog, binds its
 * views and fills them from the Notification and DeviceProfile. Button listeners call back into
 * onCollectClicked or onActionClicked, which log through tracker2 and dismiss the stored dialog,
 * so build must run before any click. Dismissal then lets NotificationDismissListener delete the
 * notification through settingsRepository.
 */
package unnamed;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Notification;

import javax.inject.Inject;
import javax.inject.Named;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.Subscribe;

public class NotificationDialogBuilder extends BaseDialogBuilder {
    ImageView iconView;

    TextView valueView;

    TextView youEarnedView;

    TextView bonusView;

    Button playRewardedButton;

    Button actionButton;

    ViewGroup enabledTrailerBlock;

    ViewGroup disabledTrailerBlock;

    Button getMoreCreditsButton;

    @Inject
    DataStore settingsRepository;

    @Inject
    AnalyticsInitializer tracker2;

    @Inject
    @Named("firstTabViewIntent")
    Intent firstTabIntent;

    /**
     * Set only in build; both click handlers dismiss through it.
     */
    MaterialDialog dialog;

    Notification notification;

    DeviceProfile deviceProfile;

    /**
     * Kept as BaseActivity; the click handlers test its concrete type to decide whether to show an
     * ad or restart at the first tab.
     */
    BaseActivity activity;

    public NotificationDialogBuilder(@NonNull BaseActivity activity, Notification notification, DeviceProfile deviceProfile) {
        super(activity);
        // Injection runs before the listeners are created, so settingsRepository, tracker2 and
        // firstTabIntent are set by the time a dismiss or click reaches them.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        this.notification = notification;
        this.deviceProfile = deviceProfile;
        this.activity = activity;
        // Inflated with no parent and passed as the custom view without a scroll wrapper; build
        // reads it back through getCustomView.
        View dialogView = activity.getLayoutInflater().inflate(R.layout.block_notification_dialog, null, false);
        customView(dialogView, false);
        dismissListener(NotificationDismissListener.create(this, notification));
    }

    @Override
    public MaterialDialog build() {
        // The views exist only once the dialog is created, so binding and all text setup must
        // follow super.build.
        dialog = super.build();
        bindViews(dialog.getCustomView());
        // Singular wording only when amount is exactly 1; amounts of 0 or 5 take the plural
        // string, and the amount is passed as the format argument.
        youEarnedView.setText(IxdavelApp.getInstance().getResources().getString(notification.amount != 1 ?
                R.string.you_earned_d_credits_ : R.string.you_earned_d_credit, notification.amount));
        bonusView.setText(IxdavelApp.getInstance().getResources().getString(deviceProfile.trailerPayoutInCredits != 1 ?
                R.string.d_bonus_credits : R.string.d_bonus_credit, deviceProfile.trailerPayoutInCredits));

        // Total for collecting with the trailer: amount 3 plus payout 2 gives 5 and the plural
        // string, while 1 plus 0 gives 1 and the singular one.
        long sumProgress = notification.amount + deviceProfile.trailerPayoutInCredits;
        playRewardedButton.setText(IxdavelApp.getInstance().getResources().getString(sumProgress != 1 ?
                R.string.collect_d_credits : R.string.collect_d_credit, sumProgress));
        actionButton.setText(IxdavelApp.getInstance().getResources().getString(notification.amount != 1 ?
                R.string.collect_d_credits : R.string.collect_d_credit, notification.amount));
        // Shows the earned amount with a leading plus, so an amount of 3 reads "+3".
        valueView.setText("+" + notification.amount);

        // Glide fetches the icon URL in the background and sets it on the image view when loaded.
        Glide.with(iconView.getContext())
                .load(notification.iconUrl)
                .into(iconView);

        // Exactly one trailer block is shown; GONE also removes the other one from the layout.
        if (deviceProfile.trailerEnabled) {
            enabledTrailerBlock.setVisibility(View.VISIBLE);
            disabledTrailerBlock.setVisibility(View.GONE);
        } else {
            enabledTrailerBlock.setVisibility(View.GONE);
            disabledTrailerBlock.setVisibility(View.VISIBLE);
        }

        return dialog;
    }

    /**
     * Finds each view in the inflated layout and wires the three buttons to listeners that call
     * back into this builder.
     */
    private void bindViews(View root) {
        iconView = (ImageView) root.findViewById(R.id.icon_iv);
        valueView = (TextView) root.findViewById(R.id.value_tv);
        youEarnedView = (TextView) root.findViewById(R.id.you_earned_tv);
        bonusView = (TextView) root.findViewById(R.id.bonus_tv);
        playRewardedButton = (Button) root.findViewById(R.id.play_rewarded_b);
        actionButton = (Button) root.findViewById(R.id.action_b);
        enabledTrailerBlock = (ViewGroup) root.findViewById(R.id.enabled_trailer_block);
        disabledTrailerBlock = (ViewGroup) root.findViewById(R.id.disabled_trailer_block);
        getMoreCreditsButton = (Button) root.findViewById(R.id.get_more_credits_b);

        playRewardedButton.setOnClickListener(PlayRewardedClickListener.create(this));
        actionButton.setOnClickListener(ActionClickListener.create(this));
        getMoreCreditsButton.setOnClickListener(GetMoreCreditsClickListener.create(this));
    }

    /**
     * Logs the click, shows a rewarded ad only when the host is a LoggedInActivity, then
     * dismisses, which also fires the dismiss listener.
     */
    final void onCollectClicked() {
        tracker2.getClickAnalytics().onNotificationDialogPlayRewarded();
        if (activity instanceof LoggedInActivity) {
            ((LoggedInActivity) activity).showRewardedAd();
        }
        dialog.dismiss();
    }

    /**
     * Logs and dismisses; outside MainActivity it then starts the injected first-tab intent and
     * finishes this activity and those below it with the same affinity, so the user returns to a
     * fresh first tab.
     */
    final void onActionClicked() {
        tracker2.getClickAnalytics().onNotificationDialogAction();
        dialog.dismiss();
        if (!(activity instanceof MainActivity)) {
            activity.startActivity(firstTabIntent);
            activity.finishAffinity();
        }
    }

    /**
     * EventBus handler: a DisposeAllEvent makes this builder clear its disposables.
     */
    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearDisposables();
    }

    @Override
    public String getDialogName() {
        return "NotificationDialogBuilder";
    }
}
