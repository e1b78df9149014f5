/*
 * Shows the referral list through ReferralsAdapter with sticky date or week headers. onCreateView
 * inflates the layout, finds the views, injects the fields, then onViewsBound wires the
 * RecyclerView, decoration and swipe refresh and asks for the first load. showStatistics receives
 * results, drops weekly records with no payout, gives the data to the adapter and switches the
 * animator between the empty view and the list. A swipe runs onRefresh, onRefreshDone stops the
 * spinner, and a DisposeAllEvent clears the results.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.ActivityRecord;
import com.ixdavel.android.core.model.ShareStatistics;

import java.util.Iterator;

import javax.inject.Inject;
import org.greenrobot.eventbus.Subscribe;

public class ReferralsFragment extends BaseSharingStatsFragment
        implements ShareStatsAdapter.OnRecordClickListener {

    RecyclerView recyclerView;

    SwipeRefreshLayout refreshLayout;
    BetterViewAnimator animator;
    /**
     * Set by the app component in onCreateView; onRefresh needs it to reach the offers presenter.
     */
    @Inject AnalyticsInitializer shareManager;

    ReferralsAdapter adapter;
    StickyHeaderDecoration2 itemDecoration;

    /**
     * The arguments bundle stays empty; nothing here reads it.
     */
    public static ReferralsFragment newInstance() {
        ReferralsFragment fragment = new ReferralsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referrals, container, false);
        bindViews(view);
        // Injection must come before onViewsBound(), which calls onRefresh and reads shareManager.
        IxdavelApp.getInstance().getAppComponent().inject(this);

        // onViewsBound() here sets up the list, attaches the adapter and requests the first load.
        onViewsBound();

        return view;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        animator = (BetterViewAnimator) view.findViewById(R.id.animator);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.sharing_stats_rv);
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new ReferralsAdapter(getBaseActivity());
        // The decoration takes header ids and header views from this adapter, so it must be built
        // from the same instance that is set on the list.
        itemDecoration = new StickyHeaderDecoration2(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
        // The fragment itself handles swipes, so a pull calls onRefresh below.
        refreshLayout.setOnRefreshListener(this);
        onRefreshed();
        onRefresh();
        trackScrollPosition(recyclerView);
    }

    @Override
    public void showStatistics(ShareStatistics result) {
        // Weekly records whose android plus ios payout is 0 are removed from the result's own list
        // before the adapter keeps it: 0 + 0 is dropped, 0 + 1 stays. Iterator.remove allows
        // removal while iterating without a ConcurrentModificationException.
        if (result.isSuperSharer) {
            Iterator<ShareStatistics.WeeklyRecord> iterator = result.superSharer().weekly().iterator();
            while (iterator.hasNext()) {
                ShareStatistics.WeeklyRecord record = iterator.next();
                if (record.androidPayout + record.iosPayout == 0) {
                    iterator.remove();
                }
            }
        }

        adapter.setStatistics(result);
        adapter.notifyDataSetChanged();
        // An empty list shows the no_content view in place of the RecyclerView.
        animator.setDisplayedChildId(
                adapter.getItemCount() == 0
                        ? R.id.no_content
                        : R.id.sharing_stats_rv);
    }

    @Override
    public void onRecordClicked(ActivityRecord record, int position) {

    }

    @Override
    public void onRefreshDone() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // After the base refresh, the presenter is told to load referrals.
        shareManager.getOffersPresenter().clickReferrals();
    }

    @Override
    public int getTitleRes() {
        return R.string.referrals;
    }

    /**
     * EventBus handler: a dispose-all event clears the displayed results.
     */
    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearResults();
    }


    @Override
    public String getScreenName() {
        return "ReferralsFragment";
    }

}
