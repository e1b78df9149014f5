/*
 * Shows a regular sharer's referral records through ShareStatsAdapter, with the summary header
 * filled both as the list's first row and in a header holder built over the fragment's own layout.
 * onCreateView finds the views, builds that header holder, injects, then onViewsBound wires the
 * list and swipe refresh and asks for the first load with the spinner showing. showStatistics
 * gives the data to the adapter, shows the empty view when only the header row is left, and binds
 * the outer header. The see-how-to-share button leads to openShareScreen.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.ActivityRecord;
import com.ixdavel.android.core.model.ShareStatistics;

import javax.inject.Inject;
import org.greenrobot.eventbus.Subscribe;

public class RegularSharerSharingStatsFragment extends BaseSharingStatsFragment
        implements ShareStatsAdapter.OnRecordClickListener {

    RecyclerView recyclerView;

    Button seeHowToShareButton;

    SwipeRefreshLayout refreshLayout;
    BetterViewAnimator animator;
    /**
     * Built over the whole fragment view in onCreateView, so its lookups search the fragment
     * layout, not a list row.
     */
    ShareStatsAdapter.ShareHeaderViewHolder headerHolder;
    @Inject AnalyticsInitializer shareManager;

    ShareStatsAdapter adapter;

    public static RegularSharerSharingStatsFragment newInstance() {
        RegularSharerSharingStatsFragment fragment = new RegularSharerSharingStatsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regular_sharer_sharing_stats, container, false);
        bindViews(view);
        headerHolder = new ShareStatsAdapter.ShareHeaderViewHolder(view);
        // Injection must come before onViewsBound(), whose onRefresh call uses shareManager.
        IxdavelApp.getInstance().getAppComponent().inject(this);

        onViewsBound();

        return view;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        animator = (BetterViewAnimator) view.findViewById(R.id.animator);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.sharing_stats_rv);
        seeHowToShareButton = (Button) view.findViewById(R.id.see_how_to_share_b);
        // The listener keeps this fragment and calls openShareScreen on click.
        seeHowToShareButton.setOnClickListener(SeeHowToShareClickListener.create(this));
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);
        // The fragment is the adapter's record click listener; the adapter injects its own fields
        // in its constructor.
        adapter = new ShareStatsAdapter(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        onRefreshed();
        // The spinner is turned on at once for the first load; onRefreshDone turns it off.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRecordClicked(ActivityRecord record, int position) {

    }

    @Override
    public void showStatistics(ShareStatistics result) {
        adapter.setStatistics(result);
        adapter.notifyDataSetChanged();
        animator.setDisplayedChildId(
                adapter.getItemCount() == 1
                        ? R.id.no_content
                        : R.id.sharing_stats_rv);

        // bindHeader reads the adapter's stored statistics, not its second argument, so
        // setStatistics above must run first.
        adapter.bindHeader(headerHolder, result);
    }

    @Override
    public void onRefreshDone() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Logs the click, opens the share screen, then finishAffinity finishes this activity and the
     * ones below it in the task that share its affinity.
     */
    final void openShareScreen() {
        shareManager.getClickAnalytics().onSeeHowToShareRegularSharer();
        Intent intent = IntentFactory.shareIntent();
        startActivity(intent);
        getBaseActivity().finishAffinity();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // After the base refresh, the presenter is told to load the regular sharer's stats.
        shareManager.getOffersPresenter().clickRegularSharer();
    }

    @Override
    public String getScreenName() {
        return "RegularSharerSharingStatsFragment";
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        // A dispose-all event clears the shown results.
        clearResults();
    }
}
