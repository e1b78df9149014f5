/*
 * Shows a presenter's weekly sharing records in a RecyclerView list. The presenter is handed in
 * through setListener, the view is inflated and bound in onCreateView, and onViewsBound then
 * builds the adapter and calls presenter.onRefreshed(). The presenter answers through
 * showStatistics, which passes the weekly records to the adapter and refreshes it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.ShareStatistics;
import org.greenrobot.eventbus.Subscribe;

public class WeeklySharingStatsFragment extends BaseFragment implements ShareStatsPresenter {

    RecyclerView recyclerView;
    WeeklySharingStatsAdapter adapter;
    StatsRefreshCallback presenter;

    /**
     * The arguments bundle is empty; it is attached so getArguments() is non-null in onCreate.
     */
    public static WeeklySharingStatsFragment newInstance() {
        WeeklySharingStatsFragment fragment = new WeeklySharingStatsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weekly_sharing_stats, container, false);
        bindViews(view);
        // onViewsBound() here configures the RecyclerView and asks for the first refresh, so it
        // must run after bindViews has found weekly_rv.
        onViewsBound();
        return view;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.weekly_rv);
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WeeklySharingStatsAdapter();
        // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions,
        // letting it skip re-measuring on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // presenter must already be set by setListener, or this call throws NullPointerException.
        presenter.onRefreshed();
    }

    @Override
    public int getTitleRes() {
        return R.string.weekly;
    }

    @Override
    public void showStatistics(ShareStatistics statistics) {
        // Requires onViewsBound to have created the adapter; the weekly list replaces the previous
        // records, and notifyDataSetChanged redraws every row, header and footer included.
        adapter.setRecords(statistics.superSharer().weekly());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setListener(StatsRefreshCallback presenter) {
        this.presenter = presenter;
    }

    //   Event bus

    /**
     * Handles a {@link DisposeAllEvent}.
     *
     * @param event The DisposeAllEvent.
     */
    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        // Releases results tracked by the base fragment when a DisposeAllEvent is posted.
        clearResults();
    }

    @Override
    public String getScreenName() {
        return "WeeklySharingStatsFragment";
    }
}
