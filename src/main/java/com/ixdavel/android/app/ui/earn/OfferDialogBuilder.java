/*
 * Builds a Material dialog that presents one offer and lets the user open the offer's click link
 * in a web screen. The constructor injects dependencies from the app graph, inflates the dialog
 * layout as the custom view and registers a dismiss listener. build() then binds that layout's
 * views onto the public fields and passes this builder to an OfferDialogViewBuilder to fill them.
 * The action button opens the link and dismisses the dialog, the close button only dismisses it,
 * and a shared flag stops the action path from also being tracked as a close.
 */
package com.ixdavel.android.app.ui.earn;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.web.WebActivity;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.model.Offer;

import javax.inject.Inject;
import javax.inject.Provider;

public class OfferDialogBuilder extends MaterialDialog.Builder {
    @Inject
    IxdavelApi api;
    @Inject
    IxdavelDatabase database;
    @Inject
    TrackingManager tracking;
    @Inject
    Provider<OfferDialogViewBuilder> offerDialogViewBuilder;
    public Offer offer;

    public StartScreen startScreen;

    /**
     * Bound views are public so the OfferDialogViewBuilder handed this builder in build() can
     * reach them; they stay null until build() has run.
     */
    @BindView(R.id.icon_iv)
    public ImageView iconIv;
    @BindView(R.id.name_tv)
    public TextView nameTv;
    @BindView(R.id.reward_credits_tv)
    public TextView rewardCreditsTv;
    @BindView(R.id.divider_v)
    public View dividerV;
    @BindView(R.id.started_tv)
    public TextView startedTv;
    @BindView(R.id.custom_action_tv)
    public TextView customActionTv;
    @BindView(R.id.action_b)
    public Button actionB;
    @BindView(R.id.bottom_text)
    public TextView bottomText;

    /**
     * Set only by build(); both click handlers dismiss through it, and they exist only once
     * build() has bound the views.
     */
    MaterialDialog materialDialog;
    BaseActivity baseActivity;

    /**
     * True by default so any dismiss is tracked as a close; onActionClick clears it first so an
     * action tap is not also counted as a close.
     */
    boolean needDismissTrack = true;

    public OfferDialogBuilder(@NonNull final BaseActivity baseActivity, Offer offer, StartScreen startScreen) {
        super(baseActivity);
        // Injection must happen here, before anything touches tracking: the dismiss listener reads
        // it whenever the dialog closes.
        IxdavelApp.inst().graph().inject(this);
        this.offer = offer;
        this.baseActivity = baseActivity;
        this.startScreen = startScreen;
        customView(baseActivity.getLayoutInflater()
                .inflate(com.ixdavel.android.core.R.layout.block_install_offer_dialog, null, false), false);
        dismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (needDismissTrack) {
                    tracking.trackCloseOfferDialog(baseActivity);
                }
            }
        });
    }

    @Override
    public MaterialDialog build() {
        // The order matters: the custom view is only available from the built dialog, and setViews
        // needs the fields already bound or it would see nulls.
        materialDialog = super.build();
        ButterKnife.bind(this, materialDialog.getCustomView());
        offerDialogViewBuilder.get().setViews(this);
        return materialDialog;
    }

    @OnClick(R.id.close_ib)
    public void onCloseClick() {
        materialDialog.dismiss();
    }

    @OnClick(R.id.action_b)
    public void onActionClick() {
        Intent intent = WebActivity.newIntent(offer.clickUrl, true, true, offer.publicIdentifier);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        baseActivity.startActivity(intent);
        // Cleared before dismiss() so the dismiss listener, whenever it runs, sees false and skips
        // the close event.
        needDismissTrack = false;
        materialDialog.dismiss();
        tracking.trackActionOfferTap(baseActivity);
        // For the APPS screen a store open is tracked as well; for OFFERS only the action tap is
        // recorded.
        if (startScreen == StartScreen.APPS) {
            tracking.trackStoreOpen(offer);
        }
    }
}
