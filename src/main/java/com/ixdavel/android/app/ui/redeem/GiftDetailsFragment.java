/*
 * Shows one redeemed gift, chosen by an id passed in the fragment arguments, with an optional
 * block that links to the gift list. When the view is created, it subscribes to the database
 * record for that id and binds each emitted record to the header, name, price, icon, redemption
 * block and HTML instructions. A record that arrives without instructions starts one API request
 * for the full details, and pull-to-refresh starts that request again. Both subscriptions are
 * registered with the shared Subscriptions object and cancelled in onDestroyView. The dependencies
 * come from the application graph in onCreate, which must run before initViews uses database and
 * subscriptions.
 */
package com.ixdavel.android.app.ui.redeem;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.core.utils.ColorUtils;
import com.ixdavel.android.app.core.utils.CurrencyUtils;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.app.ui.widgets.RedemptionMethodBlock;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.RedeemedGiftDetails;

import javax.inject.Inject;

import rx.Subscription;

public class GiftDetailsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_GO_TO_REDEEMED_GIFTS = "KEY_GO_TO_REDEEMED_GIFTS";

    public String redeemedGiftId;
    public boolean goToRedeemedGifts;
    /**
     * Set only when the API request completes without error; after that, database records with
     * empty instructions no longer start another request.
     */
    private boolean gotFullDetails;

    @Inject
    IxdavelApi api;
    @Inject
    IxdavelDatabase database;
    @Inject
    Subscriptions subscriptions;
    @Inject
    TrackingManager tracking;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.go_to_redeemed_gifts_block)
    ViewGroup goToRedeemedGiftsBlock;
    @BindView(R.id.header_block)
    ViewGroup headerBlock;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.value_tv)
    TextView valueTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.redemption_method_block)
    RedemptionMethodBlock redemptionMethodBlock;
    @BindView(R.id.description_tv)
    TextView descriptionTv;

    /**
     * Use this factory rather than the constructor: the id and the flag travel in the arguments
     * bundle, which onCreate reads back.
     */
    public static GiftDetailsFragment newInstance(String id, boolean goToRedeemedGifts) {
        GiftDetailsFragment fragment = new GiftDetailsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ID, id);
        args.putBoolean(KEY_GO_TO_REDEEMED_GIFTS, goToRedeemedGifts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxdavelApp.inst().graph().inject(this);
        setHasOptionsMenu(true);

        // With no arguments, both fields keep their defaults, so redeemedGiftId stays null; with
        // arguments that lack the id, it becomes the empty string.
        if (getArguments() != null) {
            redeemedGiftId = getArguments().getString(KEY_ID, "");
            goToRedeemedGifts = getArguments().getBoolean(KEY_GO_TO_REDEEMED_GIFTS, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ixdavel.android.core.R.layout.fragment_gift_details, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
        //noinspection ConstantConditions
        activity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity().getSupportActionBar().setHomeAsUpIndicator(com.ixdavel.android.core.R.drawable.ic_close_white_24dp);
        activity().setTitle(getTitle());

        refresh.setOnRefreshListener(this);
        goToRedeemedGiftsBlock.setVisibility(goToRedeemedGifts ? View.VISIBLE : View.GONE);

        loadGiftById();
    }

    Subscription loadRedeemedGiftsQuery;
    private void loadGiftById() {
        // The observer rebinds the views for each record the query emits; a null record leaves the
        // views as they are.
        loadRedeemedGiftsQuery = database.loadRedeemedGiftDetailsById(redeemedGiftId).subscribe(new BaseObserver<RedeemedGiftDetails>() {
            @Override
            public void safeNext(RedeemedGiftDetails redeemedGiftDetails) throws Throwable {
                super.safeNext(redeemedGiftDetails);
                if (redeemedGiftDetails != null) {
                    bindRedeemedGift(redeemedGiftDetails);
                }
            }
        });
        subscriptions.database(loadRedeemedGiftsQuery);
    }

    private void bindRedeemedGift(RedeemedGiftDetails r) {
        headerBlock.setBackgroundColor(ColorUtils.extractGiftBackgroundColor(r.backgroundColor));
        nameTv.setText(r.name);
        valueTv.setText(CurrencyUtils.format(r.usdPrice));
        Glide.with(iconIv.getContext()).load(r.iconUrl).into(iconIv);

        if (r.redemptionMethod != null && r.codeValues != null) {
            redemptionMethodBlock.bindRedeemedGiftDetails(r);
        }

        // Example: the first record has empty instructions and gotFullDetails is false, so the API
        // request starts. Once that request completes, the flag is true, so a later record still
        // lacking instructions only rebinds the other views. A record that has instructions shows
        // them as HTML with clickable links.
        if (TextUtils.isEmpty(r.instructions) && !gotFullDetails) {
            requestRedeemedGiftDetails();
        } else if (!TextUtils.isEmpty(r.instructions)) {
            descriptionTv.setText(Html.fromHtml(r.instructions));
            descriptionTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    Subscription requestRedeemedGiftDetails;
    private void requestRedeemedGiftDetails() {
        // Parts.customErrors is applied before subscribing. The observer overrides only onEnd and
        // onCompleted, so the response is not bound here, and the views change only through
        // database emissions.
        requestRedeemedGiftDetails = api
                .redeemedGiftById(redeemedGiftId)
                .compose(Parts.customErrors())
                .subscribe(new BaseObserver<BaseResponse<RedeemedGiftDetails>>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Clears the pull-to-refresh spinner once BaseObserver signals the end of
                        // the request.
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        gotFullDetails = true;
                    }
                }
        );
        subscriptions.network(requestRedeemedGiftDetails);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button, shown as a close icon by initViews, acts as back.
        if (item.getItemId() == android.R.id.home) {
            activity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getTitle() {
        return com.ixdavel.android.core.R.string.your_gift;
    }

    @OnClick(R.id.go_to_gifts)
    public void onGoToGifts() {
        // Request code 1007 must match the check in onActivityResult, which tracks the return from
        // the gift list.
        startActivityForResult(GiftsActivity.newIntent(null), 1007);
        tracking.trackGiftsRedeemedGiftDetailsLinkTap(activity());
    }

    @Override
    public void onDestroyView() {
        // Both streams are handed back to subscriptions before the superclass call;
        // requestRedeemedGiftDetails is still unset here if no request was ever started.
        subscriptions.unsubscribe(loadRedeemedGiftsQuery);
        subscriptions.unsubscribe(requestRedeemedGiftDetails);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Unlike the automatic path in bindRedeemedGift, a manual refresh ignores gotFullDetails
        // and always starts a new request.
        tracking.trackGiftDetailsRefresh(activity());
        requestRedeemedGiftDetails();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1007, which onGoToGifts starts, are tracked.
        if (requestCode == 1007) {
            tracking.trackYourGiftsOpenEnd();
        }
    }
}
