/*
 * Shows gift vendors in a two-column grid and lets the user redeem them. onCreateView binds the
 * views, then onViewsBound builds the grid and reads vendors from the local DataStore.
 * Pull-to-refresh and retryLoad instead call giftApi, and on an error response they switch the
 * animator to a maintenance or reload block. A vendor click takes one device profile snapshot and
 * opens either the single-denomination RewardDialogBuilder or RewardGroupDialogBuilder. A redeem
 * that succeeds opens GiftDetailsActivity through redeemListener.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.redeem.GiftDetailsActivity;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.GiftVendors;
import com.ixdavel.android.core.model.RedeemedGift;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

public class RedeemTabFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, GiftVendorAdapter.ClickListener {

    BetterViewAnimator animator;
    SwipeRefreshLayout refreshLayout;
    RecyclerView rewardsList;
    Button reloadButton;

    /**
     * These three fields are filled by RedeemTabFragmentMembersInjector when onCreate calls the
     * app component's inject. They are null before that.
     */
    @Inject IxdavelRepository giftApi;
    @Inject DataStore rewardRepository;
    @Inject AnalyticsInitializer sessionTracker;

    GiftVendorAdapter vendorAdapter;
    GridLayoutManager layoutManager;
    /**
     * Read from the "show_title" argument. When true, the activity title is set and onResume
     * tracks a screen view instead of a tab view. It stays false when no arguments are present.
     */
    boolean showTitle;

    /**
     * The same listener is passed to both dialog builders, so either redeem path ends on the
     * details screen of the redeemed gift.
     */
    RewardDialogBuilder.RedeemListener redeemListener = new RewardDialogBuilder.RedeemListener() {
        @Override public void onRedeemed(RedeemedGift gift) {
            getBaseActivity().startActivity(GiftDetailsActivity.createIntent(gift.id, true));
        }
    };

    public static RedeemTabFragment newInstance( boolean showTitle ) {
        RedeemTabFragment fragment = new RedeemTabFragment();
        Bundle args = new Bundle();
        // The flag goes into the arguments bundle rather than a field so that it survives the
        // platform re-creating the fragment.
        args.putBoolean("show_title", showTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before any view work, because onViewsBound immediately reads from
        // rewardRepository.
        IxdavelApp.getInstance().getAppComponent().inject(this);

        if (getArguments() != null) {
            showTitle = getArguments().getBoolean("show_title");
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redeem_tab, container, false);
        // Views must be bound first. onViewsBound() below configures rewardsList and refreshLayout
        // and starts loading, so it would find null fields otherwise.
        bindViews(view);
        onViewsBound();
        return view;
    }

    @Override protected void bindViews(View view) {
        super.bindViews(view);
        animator = (BetterViewAnimator) view.findViewById(R.id.animator);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        rewardsList = (RecyclerView) view.findViewById(R.id.rewards_rv);
        reloadButton = (Button) view.findViewById(R.id.reload_b);
        reloadButton.setOnClickListener(ReloadClickListener.create(this));
    }

    @Override public void onViewsBound() {
        super.onViewsBound();

        // getSupportActionBar() is used without a null check, so the host activity must have a
        // support action bar.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (showTitle) {
            getBaseActivity().setTitle(getTitleRes());
        }
        // The grid has two spans. getSpanSize in showVendors returns 2 to give the banner a full
        // row.
        layoutManager = new GridLayoutManager(getBaseActivity(), 2);
        rewardsList.setItemAnimator(new DefaultItemAnimator());
        rewardsList.setLayoutManager(layoutManager);
        vendorAdapter = new GiftVendorAdapter(this);
        rewardsList.setHasFixedSize(true);
        rewardsList.setAdapter(vendorAdapter);
        refreshLayout.setOnRefreshListener(this);
        loadVendors();
        trackScrollPosition(rewardsList);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onViewsBound is routed to ordinary back navigation.
        if (item.getItemId() == android.R.id.home) {
            getBaseActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public int getTitleRes() {
        return R.string.redeem;
    }

    private void loadVendors() {
        // Vendors are read from local storage, not the network, and observed on the main thread
        // because showVendors changes views.
        rewardRepository.getGiftStorage().getGiftVendors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseSubscriber<List<GiftVendor>>(this) {
                    @Override public void onValue(List<GiftVendor> value) throws Throwable {
                        super.onValue(value);
                        showVendors(value);
                    }
                });
    }

    private void showVendors( List<GiftVendor> result ) {
        vendorAdapter.setData(result, null);
        // The lookup asks the adapter for its banner on every layout pass. With a banner and three
        // more items, position 0 fills row one, positions 1 and 2 share row two, and position 3
        // sits alone on row three.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Баннер в первой позиции занимает всю строку
            @Override public int getSpanSize( int position ) {
                if (vendorAdapter.getBanner() != null && position == 0) {
                    return 2;
                }
                return 1;
            }
        });
        vendorAdapter.notifyDataSetChanged();
        // A null or empty list shows the no_content child; any other list shows the grid.
        animator.setDisplayedChildId((result == null || result.size() == 0)
                ? R.id.no_content : R.id.rewards_rv);
    }

    @Override public void onVendorClick( final GiftVendor vendor, int position ) {
        rewardRepository.getProfileStorage().getDeviceProfile()
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseSubscriber<DeviceProfile>(this) {
                    @Override public void onValue(DeviceProfile value) throws Throwable {
                        super.onValue(value);

                        // Exactly one denomination skips the list and opens its redeem dialog
                        // directly. Zero or several denominations open the group dialog.
                        if (vendor.denominations.size() == 1) {
                            RewardDialogBuilder dialogBuilder = new RewardDialogBuilder(getBaseActivity(),
                                    vendor, vendor.denominations.get(0), value, redeemListener);
                            dialogBuilder.build().show();
                        } else {
                            RewardGroupDialogBuilder dialogBuilder = new RewardGroupDialogBuilder(getBaseActivity(),
                                    vendor, value, redeemListener);
                            dialogBuilder.build().show();
                        }
                    }
                });
    }

    @Override public void onBannerClick( final Banner banner ) {
        getBaseActivity().openUrl(banner.customUrl);
    }

    @Override public void onRefresh() {
        // Pull-to-refresh logs clickRedeem. retryLoad logs onRedeemReload instead, and both then
        // share refreshVendors.
        sessionTracker.getOffersPresenter().clickRedeem();
        refreshVendors();
    }

    private void refreshVendors() {
        // The fetch runs on the background scheduler and is observed on the main thread, since the
        // callbacks touch refreshLayout and animator. This subscriber overrides only onTerminate
        // and isHandled.
        giftApi.loadGifts()
                .compose(RxSchedulers.backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<GiftVendors>>(this) {
                    @Override public void onTerminate() {
                        super.onTerminate();
                        // Stops the spinner that was started either by the swipe gesture or by
                        // retryLoad.
                        refreshLayout.setRefreshing(false);
                    }

                    // При ошибке показывает блок техработ либо блок перезагрузки
                    @Override public boolean isHandled( BaseResponse<Void> response ) {
                        boolean tech = false;
                        // One maintenance error anywhere in the list picks the maintenance block.
                        // For example, errors [network, maintenance] show block_maintenance, while
                        // [network] or an empty list show block_reload.
                        for (com.ixdavel.android.core.model.Error one : response.errors) {
                            if (one.isMaintenance()) {
                                tech = true;
                                break;
                            }
                        }
                        if (tech) {
                            animator.setDisplayedChildId(R.id.block_maintenance);
                        } else {
                            animator.setDisplayedChildId(R.id.block_reload);
                        }
                        return true;
                    }
                });
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The spinner is turned on explicitly, because a button tap, unlike a swipe, does not start
     * it.
     */
    final void retryLoad() {
        sessionTracker.getClickAnalytics().onRedeemReload();

        refreshLayout.setRefreshing(true);
        refreshVendors();
    }

    @Override public void onResume() {
        // Every resume logs a view, either as a screen or as a tab depending on showTitle.
        super.onResume();
        if (showTitle) {
            sessionTracker.getScreenTrackingPresenter().trackRedeemScreen();
        } else {
            sessionTracker.getScreenTrackingPresenter().trackRedeemTab();
        }
    }

    /**
     * EventBus calls this when a DisposeAllEvent is posted, as long as this fragment is registered
     * on the bus.
     */
    @Subscribe public void onDisposeAllEvent( DisposeAllEvent event ) {
        clearResults();
    }

    @Override public String getScreenName() {
        return "RedeemTabFragment";
    }
}
