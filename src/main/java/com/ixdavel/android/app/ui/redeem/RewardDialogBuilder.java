/*
 * Builds the confirmation dialog for redeeming one gift denomination and, on confirm, performs the
 * redeem request. The constructor stores the vendor, denomination, profile and callback, has its
 * dependencies injected, inflates the custom layout and registers the positive-button handler.
 * build then binds the views, fills them from the denomination and vendor, and hides the redeem
 * button when the profile lacks credits. Confirming shows progress, calls redeemGift, refreshes
 * the device profile, and hands the redeem data to the callback; progress stops and the
 * subscription is released when the stream ends. The views are bound only in build, so it must run
 * before the dialog is shown.
 */
package com.ixdavel.android.app.ui.redeem;

import android.support.annotation.NonNull;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.core.utils.ColorUtils;
import com.ixdavel.android.app.core.utils.CurrencyUtils;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.GiftDenomination;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.RedeemedGiftDetails;

import java.util.Locale;

import javax.inject.Inject;

import rx.Subscription;

public class RewardDialogBuilder extends MaterialDialog.Builder {

  @BindView(R.id.value_tv) TextView valueTv;
  @BindView(R.id.icon_iv) ImageView iconIv;
  @BindView(R.id.header_block) ViewGroup headerBlock;
  @BindView(R.id.name_tv) TextView nameTv;
  @BindView(R.id.reward_cost_tv) TextView costTv;
  @BindView(R.id.more_tv) TextView moreTv;
  @BindView(R.id.description_tv) TextView descriptionTv;

  @Inject IxdavelApi api;
  @Inject IxdavelDatabase database;
  @Inject Subscriptions subscriptions;
  @Inject TrackingManager tracking;

  /**
   * Assigned inside the positive handler and held so onEnd can pass the same subscription back to
   * subscriptions.unsubscribe.
   */
  Subscription subscription;

  GiftVendor giftVendor;
  GiftDenomination denomination;
  DeviceProfile profile;
  Callback callback;

  public interface Callback {
    void onRedeemSuccess(RedeemedGiftDetails redeemedGiftDetails);
  }


  public RewardDialogBuilder(@NonNull BaseActivity baseActivity, GiftVendor giftVendor,
                             GiftDenomination denomination, DeviceProfile profile, Callback callback) {
    super(baseActivity);
    this.giftVendor = giftVendor;
    this.denomination = denomination;
    this.profile = profile;
    this.callback = callback;

    // Injection must happen here, because api, subscriptions and tracking are read later, when the
    // positive button is clicked.
    IxdavelApp.inst().graph().inject(this);

    View view = baseActivity.getLayoutInflater().inflate(com.ixdavel.android.core.R.layout.block_reward_dialog, null, false);
    // false means the layout is not wrapped in a scroll view and is placed as it is.
    customView(view, false);
    positiveText(com.ixdavel.android.core.R.string.redeem);
    negativeText(com.ixdavel.android.core.R.string.cancel);

    onPositive((dialog, which) -> {

      baseActivity.startProgress(com.ixdavel.android.core.R.string.default_progress_message);

      // refresh the device profile after redeeming, but pass on the redeem response
      subscription =
          api.redeemGift(denomination.id)
              .flatMap(offersBaseResponse -> api.device()
                  .compose(Parts.customErrors())
                  .map(deviceProfileBaseResponse -> offersBaseResponse))
              .compose(Parts.customErrors())
              .subscribe(new BaseObserver<BaseResponse<RedeemedGiftDetails>>() {
                // Only the redeem response reaches this point: the device call's result is mapped
                // back to the redeem response. If either request fails the stream errors and
                // onNext is skipped, so callback runs only when both succeed.
                @Override
                public void onNext(BaseResponse<RedeemedGiftDetails> redeemedGiftDetails) {
                  callback.onRedeemSuccess(redeemedGiftDetails.data);
                }

                @Override
                public void onEnd() {
                  super.onEnd();
                  // Pairs with the startProgress call made when the button was clicked.
                  baseActivity.stopProgress();
                  subscriptions.unsubscribe(subscription);
                }
              });

      // Registers the request with subscriptions, the same object that onEnd later unsubscribes it
      // from.
      subscriptions.network(subscription);
      // The click is tracked on every confirm, whatever the request's outcome.
      tracking.trackGiftRedeemClick();

    });
  }

  @Override
  public MaterialDialog build() {
    MaterialDialog materialDialog = super.build();
    // The custom view is attached only by super.build, so binding must follow it; every @BindView
    // field stays null until this runs.
    ButterKnife.bind(this, materialDialog.getCustomView());

    nameTv.setText(denomination.name);
    valueTv.setText(CurrencyUtils.format(denomination.price));
    // Locale.US keeps %d in plain ASCII digits; for example, creditsPrice 500 gives "for 500
    // credits".
    costTv.setText(String.format(Locale.US, "for %d credits", denomination.creditsPrice));
    // The disclaimer is parsed as HTML, and the movement method set next makes any links in it
    // tappable.
    descriptionTv.setText(Html.fromHtml(giftVendor.disclaimer));

    descriptionTv.setMovementMethod(LinkMovementMethod.getInstance());
    headerBlock.setBackgroundColor(ColorUtils.extractGiftBackgroundColor(giftVendor.backgroundColor));

    Glide.with(iconIv.getContext())
        .load(giftVendor.iconUrl)
        .into(iconIv);

    // Example: creditCount 300 and creditsPrice 500 give -200, so the redeem button is hidden and
    // moreTv shows the string filled with 200. At exactly 500 credits the difference is 0 and the
    // button stays.
    if (profile.creditCount - denomination.creditsPrice < 0) {
      materialDialog.getActionButton(DialogAction.POSITIVE).setVisibility(View.GONE);

      moreTv.setVisibility(View.VISIBLE);
      moreTv.setText(IxdavelApp.inst().getResources().getString(com.ixdavel.android.core.R.string.you_need___more_credits, denomination.creditsPrice - profile.creditCount));
    }

    return materialDialog;
  }

}
