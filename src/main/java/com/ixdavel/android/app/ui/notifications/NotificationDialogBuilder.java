/*
 * Builds a MaterialDialog that reports credits earned from a Notification, with an optional bonus
 * trailer offer. The constructor injects dependencies, stores its inputs, sets the inflated custom
 * layout and registers a dismiss listener for tracking and marking the notification shown. build()
 * must run before any click: it creates the dialog, binds the views, fills in text chosen as
 * singular or plural, loads the icon with Glide and shows one of the two trailer blocks. The click
 * handlers dismiss the materialDialog stored by build().
 */
package com.ixdavel.android.app.ui.notifications;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.utils.DeepLinkFactory;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Notification;

import javax.inject.Inject;

public class NotificationDialogBuilder extends MaterialDialog.Builder {

    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.value_tv)
    TextView valueTv;
    @BindView(R.id.you_earned_tv)
    TextView youEarnedTv;
    @BindView(R.id.bonus_tv)
    TextView bonusTv;

    @BindView(R.id.play_rewarded_b)
    Button playRewardedB;
    @BindView(R.id.action_b)
    Button actionB;

    @BindView(R.id.enabled_trailer_block)
    ViewGroup enabledTrailerBlock;
    @BindView(R.id.disabled_trailer_block)
    ViewGroup disabledTrailerBlock;

    @Inject
    IxdavelDatabase database;

    @Inject
    TrackingManager trackingManager;

    /**
     * Set in the constructor and read by build(); deviceProfile supplies the trailer payout and
     * the enabled flag.
     */
    Notification notification;
    DeviceProfile deviceProfile;
    /**
     * Stays null until build() runs, and both click handlers dereference it.
     */
    MaterialDialog materialDialog;
    BaseActivity baseActivity;

    public NotificationDialogBuilder(@NonNull BaseActivity baseActivity,
                                     Notification notification, DeviceProfile deviceProfile) {
        super(baseActivity);

        IxdavelApp.inst().graph().inject(this);

        this.notification = notification;
        this.deviceProfile = deviceProfile;
        this.baseActivity = baseActivity;

        //noinspection ConstantConditions
        customView(baseActivity.getLayoutInflater().inflate(
                R.layout.block_notification_dialog, null, false), false);

        // Runs on every dismissal, including those made by the click handlers, so a close is
        // tracked after the action taps as well.
        dismissListener(dialogInterface -> {
            trackingManager.trackCloseNotificationDialog(baseActivity);

            // Only notifications that have an internalId are marked shown in the database and
            // tracked as closed offers.
            if (notification.internalId != null) {
                database.updateNotificationShown(String.valueOf(notification.internalId))
                        .subscribe(new BaseObserver<>());

                trackingManager.trackOfferNotificationClosed();
            }

        });
    }

    @Override
    public MaterialDialog build() {
        // Stored here so that the click handlers can dismiss this same dialog.
        materialDialog = super.build();

        // Binding must come before the setText calls below, which need the bound views.
        ButterKnife.bind(this, materialDialog.getCustomView());

        // The plural string is used for any amount other than 1: 0 and 3 take the plural form, and
        // 1 takes the singular.
        youEarnedTv.setText(IxdavelApp.inst().getResources().getString(
                notification.amount != 1 ? R.string.you_earned_d_credits_ : R.string.you_earned_d_credit,
                notification.amount));
        bonusTv.setText(IxdavelApp.inst().getResources().getString(
                deviceProfile.trailerPayoutInCredits != 1 ? R.string.d_bonus_credits : R.string.d_bonus_credit,
                deviceProfile.trailerPayoutInCredits));

        // Adds the bonus to the base amount; for example, 5 + 2 = 7 gives the plural "collect"
        // text, while 0 + 1 = 1 gives the singular.
        long sum = notification.amount + deviceProfile.trailerPayoutInCredits;
        playRewardedB.setText(IxdavelApp.inst().getResources().getString(
                sum != 1 ? R.string.collect_d_credits : R.string.collect_d_credit,
                sum));

        // Unlike playRewardedB, this label counts only the notification's own amount, without the
        // trailer bonus.
        actionB.setText(IxdavelApp.inst().getResources().getString(
                notification.amount != 1 ? R.string.collect_d_credits : R.string.collect_d_credit,
                notification.amount));

        // For example, an amount of 5 shows as "+5".
        valueTv.setText("+" + notification.amount);

        Glide.with(iconIv.getContext())
                .load(notification.iconUrl)
                .into(iconIv);

        // Exactly one of the two trailer blocks is visible at any time.
        if (deviceProfile.trailerEnabled) {
            enabledTrailerBlock.setVisibility(View.VISIBLE);
            disabledTrailerBlock.setVisibility(View.GONE);
        } else {
            enabledTrailerBlock.setVisibility(View.GONE);
            disabledTrailerBlock.setVisibility(View.VISIBLE);
        }

        return materialDialog;
    }

    @OnClick(R.id.play_rewarded_b)
    public void onPlayRewardedClick() {
        // The trailer plays only when the host is a LoggedInActivity, but the dialog is dismissed
        // in either case.
        if (baseActivity instanceof LoggedInActivity) {
            ((LoggedInActivity) baseActivity).playTrailer();
        }

        materialDialog.dismiss();
    }

    /**
     * Bound to two buttons, both of which lead to the same earn flow.
     */
    @OnClick({R.id.action_b, R.id.get_more_credits_b})
    public void onActionClick() {
        trackingManager.trackActionNotificationTap(baseActivity);

        materialDialog.dismiss();

        if (!(baseActivity instanceof MainActivity)) {
            baseActivity.startActivity(DeepLinkFactory.mainEarn());
            // finishAffinity closes this activity and those below it in its task, so the
            // deep-linked main screen starts fresh; a MainActivity host stays where it is.
            baseActivity.finishAffinity();
        }
    }
}
