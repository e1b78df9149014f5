/*
 * Shows the credit history list and the current credit balance. loadHistory subscribes to the
 * database streams and rebinds the adapter and balance each time either stream emits.
 * updateHistory sends history and device requests to the api. Its observer only stops the refresh
 * indicator, so the screen changes only when the database streams emit. Both subscriptions are
 * registered with Subscriptions when created and unsubscribed in onDestroyView. An item-touch
 * listener catches taps on the decoration's headers before they reach the rows.
 */
package com.ixdavel.android.app.ui.history;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.barrenechea.widget.recyclerview.decoration.DoubleHeaderDecoration;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.internal.Toaster;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.HistorySorter;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.core.utils.DeepLinkFactory;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.HistoryRecord;
import com.ixdavel.android.core.utils.Tuple;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * The fragment is its own pull-to-refresh listener, its own item-touch listener for header taps,
 * and the adapter's listener for row taps.
 */
public class HistoryFragment extends BaseFragment
    implements SwipeRefreshLayout.OnRefreshListener, RecyclerView.OnItemTouchListener,
    HistoryAdapter.Listener {

  @Inject IxdavelApi api;
  @Inject IxdavelDatabase database;
  @Inject Subscriptions subscriptions;
  @Inject TrackingManager tracking;

  @BindView(R.id.animator) BetterViewAnimator animator;
  @BindView(R.id.refresh) SwipeRefreshLayout refresh;
  @BindView(R.id.history_rv) RecyclerView historyRv;
  @BindView(R.id.balance_tv) TextView balanceTv;

  /**
   * adapter and decoration are created together in initViews. bindHistory clears this decoration's
   * header cache each time the adapter data changes.
   */
  HistoryAdapter adapter;
  Subscription loadHistoryQuery;
  Subscription historyDataRequest;
  DoubleHeaderDecoration decoration;

  public static HistoryFragment newInstance() {
    HistoryFragment fragment = new HistoryFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before onCreateView, because initViews immediately uses database, api,
    // subscriptions and tracking.
    IxdavelApp.inst().graph().inject(this);
    setHasOptionsMenu(true);

    if (getArguments() != null) {

    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(com.ixdavel.android.core.R.layout.fragment_history, container, false);
    ButterKnife.bind(this, view);

    initViews();

    return view;
  }

  @Override public void initViews() {
    super.initViews();

    activity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    activity().setTitle(getTitle());

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    historyRv.setItemAnimator(new DefaultItemAnimator());
    historyRv.setLayoutManager(layoutManager);

    adapter = new HistoryAdapter(activity(), this);
    // DoubleHeaderDecoration takes its headers from the adapter, so it is built from this adapter
    // instance.
    decoration = new DoubleHeaderDecoration(adapter);

    historyRv.setHasFixedSize(true);
    historyRv.setAdapter(adapter);
    historyRv.addItemDecoration(decoration);
    historyRv.addOnItemTouchListener(this);
    refresh.setOnRefreshListener(this);

    // loadHistory binds whatever the database already holds. updateHistory(false) then fetches
    // fresh data without clearing the cache, so the list is not emptied first. Both run again each
    // time a new view is created.
    loadHistory();
    updateHistory(false);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      activity().onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public int getTitle() {
    return com.ixdavel.android.core.R.string.history;
  }

  private void loadHistory() {
    // combineLatest waits until both the sorted history and the device profile have emitted once.
    // After that it emits a new Tuple whenever either changes. For example, a new balance alone
    // rebinds the list with the last history seen.
    loadHistoryQuery = Observable.combineLatest(
        database.loadCreditHistory().map(new HistorySorter()),
        database.loadDeviceProfile(), (historyRecords, deviceProfile) ->
            new Tuple<>(historyRecords, deviceProfile)
    )
        .subscribe(new BaseObserver<Tuple<List<HistoryRecord>, DeviceProfile>>() {
          @Override
          public void safeNext(Tuple<List<HistoryRecord>, DeviceProfile> r) throws Throwable {
            super.safeNext(r);
            bindHistory(r.x, r.y);
            // Despite its name, bindEmptyState only writes the balance. bindHistory picks the
            // empty view.
            bindEmptyState(r.y);
          }
        });

    subscriptions.database(loadHistoryQuery);
  }

  private void bindEmptyState(DeviceProfile deviceProfile) {
    // Concatenating with "" turns the count into text, so 25 shows as "25". Passing the int alone
    // would select the setText overload that takes a string resource id.
    balanceTv.setText("" + deviceProfile.creditCount);
  }

  private void bindHistory(List<HistoryRecord> items, DeviceProfile deviceProfile) {
    adapter.setHistoryRecords(items, deviceProfile);
    // The header cache is cleared before notifyDataSetChanged so headers are recomputed for the
    // new rows instead of being reused from the old list.
    decoration.clearDoubleHeaderCache();
    adapter.notifyDataSetChanged();
    // With zero items the animator shows no_content instead of the list.
    animator.setDisplayedChildId(adapter.getItemCount() == 0
        ? com.ixdavel.android.core.R.id.no_content
        : com.ixdavel.android.core.R.id.history_rv);
  }

  @Override public void onRefresh() {
    updateHistory(true);
    tracking.trackHistoryRefresh(activity());
  }

  /**
   * When withClear is false, a single null item starts the chain exactly once. When it is true,
   * the chain runs once for each item clearCreditHistory emits, so nothing is requested unless it
   * emits. The creditHistory response is discarded, and only the device response reaches the
   * observer.
   */
  private void updateHistory(boolean withClear) {
    // Optionally clears the cached history, then reloads history and the device profile
    historyDataRequest = (withClear ? database.clearCreditHistory() : Observable.from(Collections.singletonList(null)))
        .flatMap(ignored -> api.creditHistory().compose(Parts.customErrors()))
        .flatMap(history -> api.device().compose(Parts.customErrors()))
        .subscribe(new BaseObserver<BaseResponse<DeviceProfile>>() {
          // This call ends the pull-to-refresh indicator started by onRefresh. After the initial
          // load from initViews the indicator was never turned on, so the call has no visible
          // effect.
          @Override public void onEnd() {
            super.onEnd();
            refresh.setRefreshing(false);
          }
        });

    subscriptions.network(historyDataRequest);
  }

  @Override public void onDestroyView() {
    // Both subscriptions are handed back to Subscriptions before the view is torn down, because
    // their observers write to balanceTv, adapter, animator and refresh.
    subscriptions.unsubscribe(historyDataRequest);
    subscriptions.unsubscribe(loadHistoryQuery);
    super.onDestroyView();
  }

  @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
    // The listener intercepts only an ACTION_UP that lands on a header or sub-header, sending it
    // to onTouchEvent instead of the row beneath. All other touches pass through to the rows.
    return e.getAction() == MotionEvent.ACTION_UP &&
        getHeaderUnder(e) != null;
  }

  /**
   * Requests from children to stop interception are ignored.
   */
  @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
  }

  @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    if (e.getAction() == MotionEvent.ACTION_UP) {
      View v = getHeaderUnder(e);
      if (v != null) {
        Toaster.toast("Some Header");
      }
    }
  }

  /**
   * The main header is checked first and the sub-header second. A null result means the touch is
   * over an ordinary row.
   */
  private View getHeaderUnder(MotionEvent e) {
    View v = decoration.findHeaderViewUnder(e.getX(), e.getY());
    if (v == null) {
      v = decoration.findSubHeaderViewUnder(e.getX(), e.getY());
    }
    return v;
  }

  @Override public void onHistoryRecordClick(HistoryRecord historyRecord, int position) {
    // A row tap is only tracked, by position; nothing else happens.
    tracking.trackHistoryRecordTap(activity(), position);
  }

  @OnClick(R.id.earn_more_btn)
  public void onEarnCreditsClick(){
    tracking.trackHistoryEarnLinkTap(activity());
    // After the earn deep link starts, finishAffinity closes this activity and the ones below it
    // with the same affinity, so Back does not return to history.
    startActivity(DeepLinkFactory.mainEarn());
    activity().finishAffinity();
  }


}
