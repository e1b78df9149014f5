/*
 * History screen showing the user's credit records and balance. Two streams drive it. loadHistory
 * combines stored history, sorted, with the stored device profile and redraws on every emission.
 * fetchHistory requests fresh history from the server and then reloads the device profile;
 * swipe-to-refresh first clears the stored history. The fragment also listens for touches on
 * sticky headers, and the earn button leaves for the first tab.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.HistoryRecord;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import android.support.v4.util.Pair;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment to display history records
 */
public class HistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
                                                             RecyclerView.OnItemTouchListener,
                                                             HistoryAdapter.OnRecordClickListener {
    /**
     * View fields are assigned in bindViews and stay null until onCreateView runs.
     */
    BetterViewAnimator animator;
    SwipeRefreshLayout refreshLayout;
    RecyclerView historyRecycler;
    TextView balanceText;
    Button earnCreditsButton;

    /**
     * Injected in onCreate through the application's component.
     */
    @Inject IxdavelRepository userService;
    @Inject DataStore profileService;
    @Inject AnalyticsInitializer appComponent;
    @Inject @Named("firstTabViewIntent") Intent firstTabIntent;

    /**
     * Created together in onViewsBound; the decoration is built from the adapter.
     */
    StickyHeaderDecoration headerDecoration;
    HistoryAdapter historyAdapter;

    /**
     * Create an instance of {@link HistoryFragment} with {@code arguments} {@link Bundle}
     * set to {@link BaseFragment#setArguments}
     *
     * @return an instance of {@link HistoryFragment}
     */
    public static HistoryFragment newInstance() {
        // The arguments bundle is empty; it is set only so getArguments is non-null.
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView, because onViewsBound() immediately loads
        // and fetches through the injected services.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        // Enables onOptionsItemSelected, which handles the up arrow.
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
    }

    @Override public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View root;

        root = inflater.inflate(R.layout.fragment_history, container, false);

        bindViews(root);
        // This must follow bindViews, since onViewsBound() configures and reads the recycler,
        // refresh layout and animator that bindViews just assigned.
        onViewsBound();
        return root;
    }

    @Override protected void bindViews(View view) {
        super.bindViews(view);
        animator = (BetterViewAnimator) view.findViewById(R.id.animator);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        historyRecycler = (RecyclerView) view.findViewById(R.id.history_rv);
        balanceText = (TextView) view.findViewById(R.id.balance_tv);
        earnCreditsButton = (Button) view.findViewById(R.id.earn_credits_b);

        earnCreditsButton.setOnClickListener(HistoryEarnClickListener.create(this));
    }

    @Override public void onViewsBound() {
        super.onViewsBound();
        // Shows the up arrow that onOptionsItemSelected maps to back.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getBaseActivity().setTitle(getTitleRes());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        historyRecycler.setItemAnimator(new DefaultItemAnimator());
        historyRecycler.setLayoutManager(manager);
        historyAdapter = new HistoryAdapter(getBaseActivity(), this);
        headerDecoration = new StickyHeaderDecoration(historyAdapter);
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        historyRecycler.setHasFixedSize(true);
        historyRecycler.setAdapter(historyAdapter);
        historyRecycler.addItemDecoration(headerDecoration);
        // Registers this fragment so touches on sticky headers reach onInterceptTouchEvent and
        // onTouchEvent.
        historyRecycler.addOnItemTouchListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Stored data is subscribed to first, so cached records show while the network request
        // below is running.
        loadHistory();
        // The spinner is switched on by hand because this load did not start from a swipe.
        // fetchHistory's onTerminate turns it off.
        refreshLayout.setRefreshing(true);
        // false starts the chain from Completable.complete(). onRefresh passes true to start from
        // the history storage's clearHistory() instead.
        fetchHistory(false);
        trackScrollPosition(historyRecycler);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        getBaseActivity().onBackPressed();
        return true;
    }

    @Override public int getTitleRes() {
        return R.string.history;
    }

    private void loadHistory() {
        // combineLatest waits until both the history and the profile stream have emitted once.
        // After that it emits again whenever either one changes, so the list and balance follow
        // later storage updates. Results move to the main thread before showHistory and
        // showBalance touch views.
        Flowable.combineLatest(profileService.getHistoryStorage()
                            .getHistory()
                            .map(new HistorySorter()),
                profileService.getProfileStorage()
                              .getDeviceProfile(),
                HistoryCombiner.get()).observeOn(AndroidSchedulers.mainThread())
                                      .subscribe(new ResponseSubscriber<Pair<List<HistoryRecord>, DeviceProfile>>(
                                              this) {
                                          @Override public void onValue(
                                                  Pair<List<HistoryRecord>, DeviceProfile> pair)
                                                  throws Throwable {
                                              // The super call runs before the views are updated.
                                              super.onValue(pair);
                                              showHistory(pair.first, pair.second);
                                              showBalance(pair.second);
                                          }
                                      });
    }

    private void showBalance(DeviceProfile deviceProfile) {
        // Appending an empty string turns the int into text. This picks setText(CharSequence)
        // rather than setText(int), which would treat the count as a resource id.
        balanceText.setText(deviceProfile.creditCount + "");
    }

    private void showHistory(List<HistoryRecord> records, DeviceProfile deviceProfile) {
        historyAdapter.setData(records, deviceProfile);
        // The header caches are cleared before the adapter is notified, so headers are rebuilt for
        // the new records instead of reusing views from the old list.
        headerDecoration.clearCaches();
        historyAdapter.notifyDataSetChanged();
        // An empty record list switches the animator to the no-content view. Otherwise the
        // recycler is shown.
        animator.setDisplayedChildId(historyAdapter.getItemCount() == 0 ? R.id.no_content
                                                                       : R.id.history_rv);
    }

    @Override public void onRefresh() {
        // Records the refresh action before requesting data.
        appComponent.getOffersPresenter().clickHistory();
        // Passing true clears stored history first, so the reload starts from empty storage.
        fetchHistory(true);
    }

    /**
     * Loads fresh history, then HistoryRefreshMapper switches the chain to a device profile load.
     * onTerminate turns off the spinner started by onViewsBound or by the swipe.
     */
    private void fetchHistory(boolean clear) {
        (clear ? profileService.getHistoryStorage().clearHistory() : Completable.complete()).andThen(
                userService.loadHistoryFresh()
                           .compose(RxSchedulers.backgroundSingle()))
                                   .flatMap(HistoryRefreshMapper.create(this))
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(new ResponseSubscriber<BaseResponse<DeviceProfile>>(this) {
                                       // Only termination is handled here; the loaded values are
                                       // not shown by this subscriber. onTerminate covers both
                                       // success and error, so the spinner always stops.
                                       @Override public void onTerminate() {
                                           super.onTerminate();
                                           refreshLayout.setRefreshing(false);
                                       }
                                   });
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override public String getScreenName() {
        return "HistoryFragment";
    }

    @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Only ACTION_UP over a header is intercepted. Returning true sends the event to onTouchEvent
     * instead of the row under it. Every other event returns false and reaches the list items
     * normally.
     */
    @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        final int action = e.getAction();
        if (action == MotionEvent.ACTION_UP) {
            final View view = findChildViewAt(e);
            if (view != null) return true;
        }
        return false;
    }

    @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        final int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                final View view = findChildViewAt(e);
                if (view != null) {
                    // A tap that lands on a sticky or inline header shows a short toast.
                    ToastHelper.showShort(
                            IxdavelApp.getInstance().getString(R.string.some_header));
                }
                break;
        }
    }

    @Override public void onRecordClick(HistoryRecord record, int position) {

    }

    private View findChildViewAt(MotionEvent e) {
        View child;
        // The sticky header is drawn over the list, so it is checked before the headers inside the
        // list. Null means the touch hit neither.
        if ((child = headerDecoration.findStickyViewAt(e.getX(), e.getY())) != null) {
            return child;
        } else {
            return headerDecoration.findHeaderViewAt(e.getX(), e.getY());
        }
    }

    final void openFirstTab() {
        // Logs the click, opens the first-tab intent, then finishAffinity closes this activity and
        // the ones below it in the task that share its affinity.
        appComponent.getClickAnalytics().onEarnFromHistory();
        startActivity(firstTabIntent);
        getBaseActivity().finishAffinity();
    }

    /**
     * Event bus handler: a DisposeAllEvent clears this fragment's results through the inherited
     * clearResults.
     */
    @Subscribe
    public void onDisposeAllEvent(final DisposeAllEvent event) {
        clearResults();
    }
}
