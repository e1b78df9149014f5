/*
 * Shows the regular sharer's sharing statistics: a swipe-to-refresh RecyclerView sits inside a
 * view animator that switches to a no-content child when there is nothing to list. onCreateView
 * binds views, builds the header holder from the root view and injects dependencies before
 * initViews runs. initViews sets up the list and adapter, then starts loading and refreshing
 * through the base class. The base class later pushes data back through bindShareStatistics and
 * ends the spinner through onStopRefreshing. Taps on records and on the how-to-share button are
 * reported to TrackingManager.
 */
package com.ixdavel.android.app.ui.share;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.utils.DeepLinkFactory;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.model.ShareStatistics;
import com.ixdavel.android.core.model.ActivityRecord;

import javax.inject.Inject;

public class RegularSharerSharingStatsFragment extends BaseSharingStatsFragment implements RegularSharerSharingStatsAdapter.Listener {

    @BindView(R.id.animator)
    BetterViewAnimator animator;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.sharing_stats_rv)
    RecyclerView sharingStatsRv;
    /**
     * Created in initViews, so bindShareStatistics must not run before the views are initialised.
     */
    RegularSharerSharingStatsAdapter adapter;
    @Inject
    TrackingManager tracking;
    /**
     * Wraps the fragment's root view rather than a recycled row, so header data is bound into the
     * layout itself, outside the RecyclerView.
     */
    RegularSharerSharingStatsAdapter.HeaderViewHolder headerViewHolder;


    public RegularSharerSharingStatsFragment() {
    }


    /**
     * The arguments Bundle is empty, but setting it makes getArguments() non-null for any later
     * reads.
     */
    public static RegularSharerSharingStatsFragment newInstance() {
        RegularSharerSharingStatsFragment fragment = new RegularSharerSharingStatsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regular_sharer_sharing_stats, container, false);
        ButterKnife.bind(this, view);
        headerViewHolder = new RegularSharerSharingStatsAdapter.HeaderViewHolder(view);

        // Injection must come before initViews, because initViews ends in onRefresh, which calls
        // tracking; running it afterwards would leave tracking null there.
        IxdavelApp.inst().graph().inject(this);

        initViews();
        return view;
    }

    @Override public void initViews() {
        super.initViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        sharingStatsRv.setItemAnimator(new DefaultItemAnimator());
        sharingStatsRv.setLayoutManager(layoutManager);
        adapter = new RegularSharerSharingStatsAdapter(this);
        sharingStatsRv.setHasFixedSize(true);
        sharingStatsRv.setAdapter(adapter);

        refresh.setOnRefreshListener(this);

        // Both steps are inherited; this order asks the parent to load stats and then triggers the
        // refresh, which is also tracked as a regular-sharer refresh.
        loadSharingStats();
        onRefresh();
    }

    @Override public void bindShareStatistics(final ShareStatistics shareStatistics) {
        adapter.setShareStatistics(shareStatistics);
        adapter.notifyDataSetChanged();
        // An adapter count of exactly 1 shows no_content; any other count, zero included, shows
        // the list. For example, a count of 3 displays sharing_stats_rv.
        animator.setDisplayedChildId(adapter.getItemCount()==1?R.id.no_content:R.id.sharing_stats_rv);
        adapter.bindHeader(headerViewHolder, shareStatistics);
    }

    @Override public void onStopRefreshing() {
        refresh.setRefreshing(false);
    }

    @Override public void onActivityRecordClick(ActivityRecord activityRecord, int position) {
        tracking.trackShareRecordRegularTap(activity(), position);
    }


    @OnClick(R.id.see_how_to_share_b) public void onSeeHowToShareClick() {
        tracking.trackShareInstructionsRegularLinkTap(activity());
        startActivity(DeepLinkFactory.mainShare());
        // finishAffinity closes this activity and the ones below it in the same task with the same
        // affinity, so the deep-linked screen is left on its own.
        activity().finishAffinity();
    }

    /**
     * Runs on every swipe and once from initViews, so each of these fires a regular-sharer refresh
     * event.
     */
    @Override public void onRefresh() {
        super.onRefresh();
        tracking.trackRegularSharerRefresh(activity());
    }
}
