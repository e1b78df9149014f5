/*
 * Builds the install dialog for a single offer. The constructor injects dependencies, inflates the
 * custom layout and registers a no-op dismiss listener. build then creates the MaterialDialog,
 * binds its views and hands the dialog to an ApkHandler. The action button opens the offer's click
 * URL through a matching intent and the close button only dismisses; both send a click analytics
 * event first.
 */
package unnamed;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.web.WebActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.Offer;

import javax.inject.Inject;
import javax.inject.Provider;
import com.afollestad.materialdialogs.MaterialDialog;
import org.greenrobot.eventbus.Subscribe;

public class OfferInstallDialog extends BaseDialogBuilder {
    @Inject IxdavelRepository sessionManager;
    @Inject DataStore appRater;
    @Inject AnalyticsInitializer analyticsTracker;
    @Inject Provider<ApkHandler> trackerProvider;
    public ImageView iconImage;
    public TextView nameText;
    public TextView rewardText;
    public View dividerView;
    public TextView startedText;
    public TextView customActionText;
    public Button actionButton;
    public TextView bottomText;
    public ImageButton closeButton;
    public Offer offer;
    MaterialDialog dialog;
    public OfferSource source;
    BaseActivity activity;
    /**
     * Starts true and is set to false once the action button has launched the offer's target.
     */
    boolean resumable = true;

    public OfferInstallDialog(@NonNull BaseActivity activity, Offer offer, OfferSource source) {
        super(activity);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        this.offer = offer;
        this.activity = activity;
        this.source = source;
        View dialogView = activity.getLayoutInflater().inflate(R.layout.block_install_offer_dialog, null, false);
        // The false argument tells MaterialDialog not to wrap the custom view in a scroll view.
        customView(dialogView, false);
        dismissListener(OfferDialogDismissListener.getInstance());
    }

    @Override
    public MaterialDialog build() {
        // The custom view comes from the built dialog, so bindViews must run after super.build;
        // handleApk runs last, once the public view fields are set.
        dialog = super.build();
        bindViews(dialog.getCustomView());
        this.trackerProvider.get().handleApk(this);
        return dialog;
    }

    private void bindViews(View view) {
        iconImage = (ImageView) view.findViewById(R.id.icon_iv);
        nameText = (TextView) view.findViewById(R.id.name_tv);
        rewardText = (TextView) view.findViewById(R.id.reward_credits_tv);
        dividerView = view.findViewById(R.id.divider_v);
        startedText = (TextView) view.findViewById(R.id.started_tv);
        customActionText = (TextView) view.findViewById(R.id.custom_action_tv);
        actionButton = (Button) view.findViewById(R.id.action_b);
        bottomText = (TextView) view.findViewById(R.id.bottom_text);
        closeButton = (ImageButton) view.findViewById(R.id.close_ib);
        closeButton.setOnClickListener(OfferDialogCloseListener.create(this));
        actionButton.setOnClickListener(OfferDialogActionListener.create(this));
    }

    final void onCloseClicked() {
        this.analyticsTracker.getClickAnalytics().onOfferDialogClose();
        // dialog is assigned in build, and the button listeners are attached there too, so these
        // handlers only run after build.
        this.dialog.dismiss();
    }

    final void onActionClicked() {
        this.analyticsTracker.getClickAnalytics().onOfferDialogAction();
        Intent intent;
        // Example: a web or market URL gets a view intent and a mailto URL gets a send-to intent.
        // Any other scheme, or a null or empty clickUrl, opens the offer in WebActivity.
        if (!TextUtils.isEmpty(this.offer.clickUrl)) {
            if (UriIntents.isWebOrMarketUri(this.offer.clickUrl)) {
                intent = UriIntents.createViewIntent(this.offer.clickUrl);
            } else if (UriIntents.isMailtoUri(this.offer.clickUrl)) {
                intent = UriIntents.createSendToIntent(this.offer.clickUrl);
            } else {
                intent = WebActivity.createOfferIntent(this.offer, null);
            }
        } else {
            intent = WebActivity.createOfferIntent(this.offer, null);
        }

        // The target starts in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
        this.resumable = false;
        this.dialog.dismiss();
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        this.clearDisposables();
    }

    @Override
    public String getDialogName() {
        return "OfferDialogBuilder";
    }
}
