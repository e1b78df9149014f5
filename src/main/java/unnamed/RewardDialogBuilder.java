/*
 * Builds the confirm dialog for one denomination and runs the redeem request. The constructor
 * stores its inputs, injects dependencies, inflates the custom view and wires the positive button
 * to RewardDialogButtonListener. build binds and fills the views, and hides that button when
 * credits fall short. A press calls redeemGift, which shows progress, redeems, reloads the device
 * profile, and then passes the redeemed gift to the listener on the main thread.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.ixdavel.android.app.core.utils.CurrencyUtils;
import com.ixdavel.android.app.core.utils.ColorUtils;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.GiftDenomination;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.RedeemedGift;

import java.util.Locale;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

public class RewardDialogBuilder extends BaseDialogBuilder {

    ViewGroup headerBlock;
    ImageView iconView;
    TextView nameView;
    TextView valueView;
    TextView rewardCostView;
    TextView moreView;
    TextView descriptionView;

    /**
     * These are set by the inject call at the end of the constructor. giftApi is also read by
     * RedeemRequestMapper through package access.
     */
    @Inject IxdavelRepository giftApi;
    @Inject DataStore rewardRepository;
    @Inject AnalyticsInitializer sessionTracker;

    GiftVendor vendor;
    GiftDenomination denomination;
    DeviceProfile profile;
    RedeemListener listener;

    public RewardDialogBuilder( @NonNull BaseActivity activity, GiftVendor vendor,
                                GiftDenomination denomination, DeviceProfile profile,
                                RedeemListener listener ) {
        super(activity);
        this.vendor = vendor;
        this.denomination = denomination;
        this.profile = profile;
        this.listener = listener;
        IxdavelApp.getInstance().getAppComponent().inject(this);
        // The second argument of customView is false, so MaterialDialogs uses the inflated view as
        // is, without wrapping it in a scroll view.
        customView(activity.getLayoutInflater().inflate(R.layout.block_reward_dialog, null, false), false);
        positiveText(R.string.redeem);
        negativeText(R.string.cancel);
        // The callback captures the same denomination and listener that the fields hold.
        onPositive(RewardDialogButtonListener.create(this, activity, denomination, listener));
    }

    /**
     * This is called from the positive-button callback. The progress shown here is hidden again in
     * onTerminate.
     */
    void redeemGift( final @NonNull BaseActivity activity,
                    GiftDenomination denomination, final RedeemListener listener ) {

        sessionTracker.getClickAnalytics().onRewardDialogAction();
        activity.showProgress(R.string.default_progress_message);
        giftApi.redeemGift(denomination.id)
                .flatMap(RedeemRequestMapper.create(this))
                .compose(RxSchedulers.<BaseResponse<RedeemedGift>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<RedeemedGift>>(activity) {
                    @Override public void onNext( BaseResponse<RedeemedGift> response ) {
                        handleResponse(response);
                    }

                    public void handleResponse( BaseResponse<RedeemedGift> response ) {
                        // response.data is the redeemed gift. In RedeemTabFragment the listener
                        // opens that gift's details screen.
                        listener.onRedeemed(response.data);
                    }

                    @Override public void onTerminate() {
                        super.onTerminate();
                        activity.hideProgress();
                    }
                });
    }

    @Override public MaterialDialog build() {
        // super.build must come first, because the custom view exists only on the built dialog and
        // bindViews reads from it.
        MaterialDialog dialog = super.build();
        bindViews(dialog.getCustomView());
        nameView.setText(denomination.name);
        valueView.setText(CurrencyUtils.format(denomination.price));
        rewardCostView.setText(String.format(Locale.US, IxdavelApp.getInstance().getString(R.string.for_credits),
                denomination.creditsPrice));
        // Html.fromHtml renders the disclaimer markup, and LinkMovementMethod makes the links
        // inside it tappable.
        descriptionView.setText(Html.fromHtml(vendor.disclaimer));
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        headerBlock.setBackgroundColor(ColorUtils.extractGiftBackgroundColor(vendor.backgroundColor));
        Glide.with(iconView.getContext()).load(vendor.iconUrl).into(iconView);
        // With 300 credits and a 500-credit price the result is -200. The redeem button is hidden
        // and the text asks for 200 more credits. At an exact balance the result is 0 and the
        // button stays.
        if (profile.creditCount - denomination.creditsPrice < 0) {
            dialog.getActionButton(DialogAction.POSITIVE).setVisibility(View.GONE);
            moreView.setVisibility(View.VISIBLE);
            moreView.setText(IxdavelApp.getInstance().getResources()
                    .getString(R.string.you_need___more_credits, denomination.creditsPrice - profile.creditCount));
        }
        return dialog;
    }

    private void bindViews( View view ) {
        headerBlock = (ViewGroup) view.findViewById(R.id.header_block);
        iconView = (ImageView) view.findViewById(R.id.icon_iv);
        nameView = (TextView) view.findViewById(R.id.name_tv);
        valueView = (TextView) view.findViewById(R.id.value_tv);
        rewardCostView = (TextView) view.findViewById(R.id.reward_cost_tv);
        moreView = (TextView) view.findViewById(R.id.more_tv);
        descriptionView = (TextView) view.findViewById(R.id.description_tv);
    }

    @Subscribe public void onDisposeAllEvent( DisposeAllEvent event ) {
        clearDisposables();
    }

    @Override public String getDialogName() {
        return "RewardDialogBuilder";
    }

    /**
     * Called on the main thread with the redeemed gift, after the profile reload has returned.
     */
    public interface RedeemListener {
        void onRedeemed( RedeemedGift gift );
    }
}
