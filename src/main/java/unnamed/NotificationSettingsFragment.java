/*
 * Screen for editing push notification preferences: a subscription list plus a master switch in
 * the toolbar. After inflation the views are set up and the locally stored subscriptions are
 * shown, and pulling to refresh asks the repository for them again. Each row change sends the
 * adapter's whole list to the repository and then refreshes. The switch feeds an Rx stream whose
 * disposable sits in one field. It is rebound when the menu is created and on resume, and disposed
 * on pause, so at most one switch subscription is live. Its value is persisted and enables or
 * disables the whole list.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.internal.DisablableLinearLayoutManager;
import com.ixdavel.android.app.ui.internal.DividerItemDecoration;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.PushSubscription;

import java.util.List;

import javax.inject.Inject;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.Subscribe;

public class NotificationSettingsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        NotificationSettingsAdapter.OnSubscriptionChangeListener {


    BetterViewAnimator animator;

    SwipeRefreshLayout refreshLayout;

    RecyclerView recyclerView;

    @Inject
    IxdavelRepository subscriptionService;

    @Inject
    DataStore preferences;

    @Inject
    AnalyticsInitializer tracker;

    NotificationSettingsAdapter adapter;

    DisablableLinearLayoutManager layoutManager;

    CompoundButton notificationsSwitch;

    /**
     * This is the only handle to the switch subscription. bindSwitch and onPause dispose it before
     * it is replaced or while the screen is paused.
     */
    Disposable disposable;

    public NotificationSettingsFragment() {
    }

    public static NotificationSettingsFragment newInstance() {
        NotificationSettingsFragment fragment = new NotificationSettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView, because view setup reads preferences
        // and the switch handling reads tracker.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_settings_v2, container, false);

        // onViewsBound() runs right after bindViews and does the view setup: layout manager,
        // adapter, divider and the first load.
        bindViews(view);

        onViewsBound();
        return view;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        animator = (BetterViewAnimator) view.findViewById(R.id.animator);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.notification_settings_rv);
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();

        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getBaseActivity().setTitle(getTitleRes());

        layoutManager = new DisablableLinearLayoutManager(getContext());

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);

        // The fragment is the adapter's change listener, so a row toggle lands in
        // onSubscriptionChanged.
        adapter = new NotificationSettingsAdapter(this);

        Drawable drawable = ThemeUtils.getThemeAttrDrawable(R.attr.icToolbarBack);
        recyclerView.addItemDecoration(new DividerItemDecoration(drawable, 1, 0, 0));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Shows what the profile storage already holds. The repository is only asked on pull to
        // refresh or after a row change.
        loadSubscriptions();
        trackScrollPosition(recyclerView);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_notification_settings, menu);
        MenuItem item = menu.findItem(R.id.notifications_enabled);
        // The switch lives in a custom action view, so it is looked up inside that view once the
        // item's layout is set.
        item.setActionView(R.layout.item_notification_switch);

        notificationsSwitch = (SwitchCompat) item.getActionView().findViewById(R.id.notifications_sc);
        // Set from storage before binding. checkedChanges emits this current state first, so
        // binding also applies it to the list through setNotificationsEnabled.
        notificationsSwitch.setChecked(preferences.getProfileStorage().isNotificationsEnabled());
        bindSwitch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // notificationsSwitch is null until the menu exists. In that case bindSwitch does nothing
        // here, and onCreateOptionsMenu does the binding instead.
        bindSwitch();
    }

    @Override
    public void onPause() {
        // Stops switch events while paused; onResume subscribes again.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onPause();
    }

    private void bindSwitch() {
        if (notificationsSwitch != null) {
            // Disposing first keeps a single live subscription when both onCreateOptionsMenu and
            // onResume bind.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            // doOnNext logs each emitted state, including the initial one. observeOn then hands
            // the state to the main thread, where it is persisted and applied.
            RxCompoundButton.checkedChanges(notificationsSwitch).doOnNext(NotificationToggleConsumer.create(this))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber<Boolean>(this) {
                @Override
                public void onNext(Boolean aBoolean) {
                    onChecked(aBoolean);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    // Kept so the next bind or onPause can dispose this subscription.
                    disposable = d;
                }

                public void onChecked(Boolean checked) {
                    super.onNext(checked);
                    setNotificationsEnabled(checked);
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getBaseActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getTitleRes() {
        return R.string.notifications;
    }

    private void loadSubscriptions() {
        preferences.getProfileStorage().getPushSubscriptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<PushSubscription>>(this) {
                    @Override
                    public void onValue(List<PushSubscription> subscriptions) throws Throwable {
                        super.onValue(subscriptions);
                        showSubscriptions(subscriptions);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure to read the stored subscriptions shows the empty state.
                        animator.setDisplayedChildId(R.id.no_content);
                    }
                });
    }

    private void showSubscriptions(List<PushSubscription> subscriptions) {
        adapter.setSubscriptions(subscriptions);
        adapter.notifyDataSetChanged();
        // A null or empty list shows the no_content child. Otherwise the refresh layout holding
        // the list is shown.
        animator.setDisplayedChildId(subscriptions == null || subscriptions.size() == 0 ? R.id.no_content : R.id.refresh);
    }


    @Override
    public void onRefresh() {
        // The tap is logged before the repository request starts.
        tracker.getOffersPresenter().clickNotificationSettings();
        refreshSubscriptions();
    }

    private void refreshSubscriptions() {
        // Only onTerminate is overridden, to hide the swipe spinner when the request ends. The
        // response goes to ResponseSubscriber's own handling.
        subscriptionService.loadPushSubscriptions()
                .compose(RxSchedulers.backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<List<PushSubscription>>>(this) {
                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSubscriptionChanged(PushSubscription subscription, int position) {
        // Sends the adapter's full list, not just the one subscription. The toggled item already
        // carries its new enabled flag from CheckedChangeListener. When the call terminates, the
        // list is requested again.
        subscriptionService.updatePushSubscriptions(adapter.subscriptions)
                .compose(RxSchedulers.backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<Void>>(this) {
                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        refreshSubscriptions();
                    }
                });
    }

    /**
     * Persists the master state, then enables or disables the list, its scrolling and pull to
     * refresh together. notifyDataSetChanged is needed because setItemsEnabled only stores the
     * flag, and rows pick it up when rebound.
     */
    public void setNotificationsEnabled(boolean enabled) {
        preferences.getProfileStorage().setNotificationsEnabled(enabled);
        recyclerView.setEnabled(enabled);
        layoutManager.setEnabled(enabled);
        refreshLayout.setEnabled(enabled);
        adapter.setItemsEnabled(enabled);
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearResults();
    }

    @Override
    public String getScreenName() {
        return "NotificationSettingsV2Fragment";
    }
}
