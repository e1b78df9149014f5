/*
 * Shows the user's redeemed gifts in a two-column grid with pull-to-refresh. The grid is filled
 * from the database query started in loadGifts, while doRefresh calls the API and, in the code
 * shown here, only uses that call to stop the refresh spinner when it ends. Both subscriptions
 * start each time the view is built, and onDestroyView cancels them. A gift id passed to
 * newInstance opens that gift's details screen once, on a fresh start. Two buttons leave for other
 * main sections through deep links.
 */
package com.ixdavel.android.app.ui.redeem;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.ixdavel.android.app.core.utils.DeepLinkFactory;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.RedeemedGift;
import com.ixdavel.android.core.model.RedeemedGifts;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GiftsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, GiftsAdapter.Listener {

    /**
     * Bundle key under which newInstance stores the gift id that onCreate reads back.
     */
    private static final String ARG_REDEEMED_GIFT_ID = "redeemed_gift_id";

    /**
     * Id of a gift whose details screen should open when the view is first built; null or empty
     * means none, and initViews clears it after use.
     */
    String redeemedGiftId;
    @Inject IxdavelApi api;
    @Inject Subscriptions subscriptions;
    @Inject IxdavelDatabase database;
    @Inject TrackingManager tracking;

    GiftsAdapter adapter;
    @BindView(R.id.animator) BetterViewAnimator animator;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.gifts_rv) RecyclerView giftsRv;
    /**
     * Kept so that onDestroyView can cancel the API call and the database query when the view goes
     * away.
     */
    Subscription redeemedGiftsRequest;
    Subscription loadRedeemedGiftsQuery;

    public static GiftsFragment newInstance(String redeemedGiftId) {
        GiftsFragment fragment = new GiftsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_REDEEMED_GIFT_ID, redeemedGiftId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxdavelApp.inst().graph().inject(this);

        setHasOptionsMenu(true);

        // The id is read only on a fresh start; after a restore savedInstanceState is non-null, so
        // the field stays null and the details screen does not open again.
        if (getArguments() != null && savedInstanceState == null) {
            redeemedGiftId = getArguments().getString(ARG_REDEEMED_GIFT_ID);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gifts, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * Runs from onCreateView, so it repeats each time the view is rebuilt, for example when the
     * fragment comes back from the back stack; each run starts a new query and a new request, and
     * onDestroyView cancels both.
     */
    @Override public void initViews() {
        super.initViews();

        //noinspection ConstantConditions
        activity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity().setTitle(getTitle());

        GridLayoutManager layoutManager = new GridLayoutManager(activity(), 2);

        giftsRv.setItemAnimator(new DefaultItemAnimator());
        giftsRv.setLayoutManager(layoutManager);

        adapter = new GiftsAdapter(this);

        giftsRv.setHasFixedSize(true);
        giftsRv.setAdapter(adapter);

        refresh.setOnRefreshListener(this);

        // The database load is started first, so the stored list can be bound without waiting for
        // the network call that follows.
        loadGifts();
        doRefresh();

        // When an id was passed, the details screen opens on top of the list the first time the
        // list is set up.
        if (!TextUtils.isEmpty(redeemedGiftId)) {
            startActivity(GiftDetailsActivity.newIntent(redeemedGiftId, false));
            // Clearing the id stops a later rebuild of the view from opening the same details
            // screen a second time.
            redeemedGiftId = null;
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            activity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public int getTitle() {
        return R.string.your_gifts;
    }

    private void loadGifts() {
        loadRedeemedGiftsQuery = database
                .loadRedeemedGifts()
                .subscribe(new BaseObserver<List<RedeemedGift>>() {
                    @Override public void safeNext(List<RedeemedGift> redeemedGifts) throws Throwable {
                        super.safeNext(redeemedGifts);
                        bindRedeemedGifts(redeemedGifts);
                    }
                });
    }

    /**
     * Replaces the adapter's whole list and redraws every item; with 0 items the animator shows
     * no_content, and with 1 or more it shows the grid.
     */
    private void bindRedeemedGifts(List<RedeemedGift> redeemedGifts) {
        adapter.setRedeemedGifts(redeemedGifts);
        adapter.notifyDataSetChanged();

        animator.setDisplayedChildId((adapter.getItemCount() == 0) ? R.id.no_content : R.id.gifts_rv);
    }

    @Override public void onRedeemedGiftClick(RedeemedGift redeemedGift, int position) {
        // Passes false as the second flag, unlike RedeemTabFragment's redeem-success callback,
        // which passes true.
        startActivity(GiftDetailsActivity.newIntent(redeemedGift.id, false));
        tracking.trackGiftGiftsTap(activity(), position);
    }

    @Override public void onRefresh() {
        doRefresh();
        tracking.trackGiftsRefresh(activity());
    }

    /**
     * Nothing from the response is bound here; the observer only overrides onEnd to stop the
     * spinner, and the list on screen comes from the database query in loadGifts.
     */
    private void doRefresh() {
        redeemedGiftsRequest = api
                .redeemedGifts()
                .compose(Parts.customErrors())
                .subscribe(new BaseObserver<BaseResponse<RedeemedGifts>>() {
                    @Override public void onEnd() {
                        super.onEnd();
                        refresh.setRefreshing(false);
                    }
                });
        // Registered with subscriptions.network so that onDestroyView can cancel it through the
        // same object.
        subscriptions.network(redeemedGiftsRequest);
    }

    @Override public void onDestroyView() {
        subscriptions.unsubscribe(redeemedGiftsRequest);
        subscriptions.unsubscribe(loadRedeemedGiftsQuery);
        super.onDestroyView();
    }

    @OnClick(R.id.earn_credits_b) public void onEarnCreditsClick() {
        tracking.trackGiftsEarnLinkTap(activity());
        startActivity(DeepLinkFactory.mainEarn());
        // finishAffinity closes this activity and any activities below it in the task that share
        // its affinity, so the deep-linked screen does not sit on top of the gifts list.
        activity().finishAffinity();
    }

    @OnClick(R.id.redeem_gifts_b) public void onRedeemGiftsClick() {
        tracking.trackGiftsRedeemLinkTap(activity());
        startActivity(DeepLinkFactory.mainRedeem());
        // Same sequence as the earn button: track the tap, open the deep link, then close this
        // task's activities.
        activity().finishAffinity();
    }
}
