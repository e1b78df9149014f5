/*
 * Shows the gift vendors the user can redeem in a two-column grid, with a full-width cell at the
 * top when the adapter has a banner. The list comes from a database query started in initViews.
 * The API call in doRefresh runs only on a swipe or on the reload button, and on a server error it
 * switches the animator to a maintenance block or a reload block. Tapping a vendor loads the
 * device profile once and opens a single-reward or group dialog; the dialog's success callback
 * opens the new gift's details.
 */
package com.ixdavel.android.app.ui.redeem;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.GiftVendors;
import com.ixdavel.android.core.model.RedeemedGiftDetails;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class RedeemTabFragment extends BaseFragment implements RewardsAdapter.Listener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key read in onCreate; true makes initViews set the activity title.
     */
    public static final String SHOW_TITLE = "show_title";
    @Inject IxdavelApi api;
    @Inject Subscriptions subscriptions;
    @Inject IxdavelDatabase database;
    @Inject TrackingManager tracking;

    RewardsAdapter adapter;
    /**
     * Kept as a field because bindRewards installs a new span lookup on it at every bind.
     */
    GridLayoutManager layoutManager;
    @BindView(R.id.animator) BetterViewAnimator animator;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.rewards_rv) RecyclerView offersRv;
    Subscription giftsRequest;
    Subscription loadDeviceProfileQuery;
    Subscription loadGiftsQuery;
    boolean showTitle;

    public static RedeemTabFragment newInstance(boolean showTitle) {
        RedeemTabFragment fragment = new RedeemTabFragment();
        Bundle args = new Bundle();
        args.putBoolean(SHOW_TITLE, showTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxdavelApp.inst().graph().inject(this);
        // Unlike GiftsFragment, this is read on every onCreate, restores included, because
        // fragment arguments survive recreation.
        if (getArguments() != null) {
            showTitle = getArguments().getBoolean(SHOW_TITLE);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redeem_tab, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override public void initViews() {
        super.initViews();

        //noinspection ConstantConditions
        activity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (showTitle) {
            activity().setTitle(getTitle());
        }

        layoutManager = new GridLayoutManager(activity(), 2);


        offersRv.setItemAnimator(new DefaultItemAnimator());
        offersRv.setLayoutManager(layoutManager);

        adapter = new RewardsAdapter(this);

        offersRv.setHasFixedSize(true);
        offersRv.setAdapter(adapter);

        refresh.setOnRefreshListener(this);

        // Only the database load starts here; no network request is made until the user swipes or
        // taps reload.
        loadGifts();
    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            activity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public int getTitle() {
        return R.string.redeem;
    }

    private void loadGifts() {
        loadGiftsQuery = database
                .loadGiftVendors()
                .subscribe(new BaseObserver<List<GiftVendor>>() {
                    @Override public void safeNext(List<GiftVendor> giftVendors) throws Throwable {
                        super.safeNext(giftVendors);
                        bindRewards(giftVendors);
                    }

                    @Override public void onEnd() {
                        super.onEnd();

                    }
                });

        // Registered with subscriptions.database, and onDestroyView cancels it.
        subscriptions.database(loadGiftsQuery);
    }

    /**
     * adapter.set receives null as its second argument. In the 2-column grid the lookup gives
     * position 0 both columns when the adapter has a banner, so the banner fills the first row and
     * the vendors pair up below it; with no banner every item takes 1 column.
     */
    private void bindRewards(List<GiftVendor> gifts) {
        adapter.set(gifts, null);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getBanner() != null && position == 0) {
                    return 2;
                }

                return 1;
            }
        });
        adapter.notifyDataSetChanged();

        // A null or empty list shows no_content; any other list shows the grid.
        animator.setDisplayedChildId(gifts == null || gifts.size() == 0 ? R.id.no_content : R.id.rewards_rv);
    }

    @Override public void onGiftVendorClick(final GiftVendor giftVendor, int position) {
        // Cancels a profile query that an earlier tap may have left pending, so that query cannot
        // open a second dialog.
        subscriptions.unsubscribe(loadDeviceProfileQuery);
        loadDeviceProfileQuery = database
                .loadDeviceProfile()
                .subscribe(new BaseObserver<DeviceProfile>() {
                    @Override public void safeNext(DeviceProfile deviceProfile) throws Throwable {
                        super.safeNext(deviceProfile);

                        // Exactly one denomination opens the single-reward dialog for that
                        // denomination; zero or several open the group dialog, for example 3
                        // denominations.
                        if (giftVendor.denominations.size() == 1) {
                            new RewardDialogBuilder(activity(), giftVendor, giftVendor.denominations.get(0), deviceProfile, redeemCallback).build().show();
                        } else {
                            new RewardGroupDialogBuilder(activity(), giftVendor, deviceProfile, redeemCallback).build().show();
                        }
                        // Unsubscribing after the first profile stops later database emissions
                        // from opening the dialog again.
                        subscriptions.unsubscribe(loadDeviceProfileQuery);
                    }
                });
        subscriptions.database(loadDeviceProfileQuery);

        // Tracked on the tap itself, before the profile query has emitted.
        tracking.trackGiftRedeemTap(activity(), position);
    }

    @Override public void onBannerClick(Banner banner) {
        activity().openUrlInCustomTab(banner.customUrl);
        tracking.trackBannerRedeemTap(activity());
    }

    @OnClick(R.id.reload_b) public void onReloadClick() {
        // The spinner is turned on by hand because a button press, unlike a swipe, does not start
        // it; onEnd turns it off.
        refresh.setRefreshing(true);
        doRefresh();
        tracking.trackReloadRedeemTap(activity());
    }

    @Override public void onRefresh() {
        doRefresh();
        tracking.trackRedeemRefresh(activity());
    }

    private void doRefresh() {
        giftsRequest = api
                .gifts()
                .compose(Parts.customErrors())
                .subscribe(new BaseObserver<BaseResponse<GiftVendors>>() {

                    @Override public void onEnd() {
                        super.onEnd();

                        refresh.setRefreshing(false);
                    }

                    // Scans the errors until it finds the first maintenance error; for example,
                    // [other, maintenance, other] stops at index 1 and shows block_maintenance. If
                    // no error matches, block_reload is shown.
                    @Override public void onServerError(BaseResponse<Void> errorResponse) {
                        super.onServerError(errorResponse);

                        boolean containsMaintenance = false;
                        for (com.ixdavel.android.core.model.Error error : errorResponse.errors) {
                            if (error.isMaintenance()) {
                                containsMaintenance = true;
                                break;
                            }
                        }
                        if (containsMaintenance) {
                            animator.setDisplayedChildId(R.id.block_maintenance);
                        } else {
                            animator.setDisplayedChildId(R.id.block_reload);
                        }
                    }
                });
        // Registered with subscriptions.network so that onDestroyView can cancel it together with
        // the vendor query.
        subscriptions.network(giftsRequest);
    }

    @Override public void onDestroyView() {
        subscriptions.unsubscribe(giftsRequest);
        subscriptions.unsubscribe(loadGiftsQuery);
        super.onDestroyView();
    }

    /**
     * Shared by both dialog builders; on success it opens the new gift's details with the flag set
     * to true, where GiftsFragment's item tap passes false.
     */
    RewardDialogBuilder.Callback redeemCallback = new RewardDialogBuilder.Callback() {
        @Override public void onRedeemSuccess(RedeemedGiftDetails redeemedGiftDetails) {
            activity().startActivity(GiftDetailsActivity.newIntent(redeemedGiftDetails.id, true));
        }
    };
}
