/*
 * Shows a swipe-to-refresh list of offers for the category a subclass returns from getType,
 * together with banners and the device profile. A local database query drives the list: initViews
 * starts a combined database subscription that rebinds the adapter on each emission. doRefresh
 * only fires a chain of network requests and reacts to their end and to server errors. The
 * fragment also listens to the adapter and the empty-state presenter, turning clicks into dialogs,
 * external intents, activity calls or tab switches and reporting them to TrackingManager.
 */
package com.ixdavel.android.app.ui.earn;

import android.content.Intent;
import android.net.Uri;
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
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.core.utils.DeepLinkFactory;
import com.ixdavel.android.app.core.utils.SocialUtils;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.app.ui.earn.adapter.InstallOffersAdapter;
import com.ixdavel.android.app.ui.earn.adapter.OfferAdapterListener;
import unnamed.DimensionUtils;
import com.ixdavel.android.app.ui.internal.DividerItemDecoration;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.app.ui.widgets.EmptyTabViewPresenter;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import unnamed.Triple;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public abstract class BaseOffersTabFragment extends BaseFragment implements OfferAdapterListener, SwipeRefreshLayout.OnRefreshListener, EmptyTabViewPresenter.EmptyTabListener {
    @BindView(R.id.animator)
    BetterViewAnimator animator;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.offers_rv)
    RecyclerView offersRv;
    @BindView(R.id.no_content)
    View noContent;
    @Inject
    IxdavelApi api;
    @Inject
    IxdavelDatabase database;
    @Inject
    Subscriptions subscriptions;
    @Inject
    TrackingManager tracking;
    InstallOffersAdapter adapter;
    Subscription loadOffersQuery;
    /**
     * Holds the most recent network refresh chain; each doRefresh replaces it.
     */
    Subscription offersRequest;
    EmptyTabViewPresenter emptyTabViewPresenter;
    /**
     * Counts onResume calls so that the first resume, which follows the load started in initViews,
     * triggers no network refresh.
     */
    int resumesCounter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills api, database, subscriptions and tracking. It must run here, before onCreateView,
        // because initViews and loadInstallOffers use them.
        IxdavelApp.inst().graph().inject(this);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ixdavel.android.core.R.layout.fragment_earn_tab, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        offersRv.setItemAnimator(new DefaultItemAnimator());
        offersRv.setLayoutManager(llm);
        // The subclass picks the adapter's start screen: APPS for AppOffersTabFragment, OFFERS for
        // any other subclass. The same test is repeated for the empty-state presenter and the
        // offer dialog.
        adapter = new InstallOffersAdapter(this, this instanceof AppOffersTabFragment ? StartScreen.APPS : StartScreen.OFFERS);
        offersRv.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(com.ixdavel.android.core.R.drawable.bg_divider), LinearLayoutManager.VERTICAL, (int) DimensionUtils.dpToPx(74), (int) DimensionUtils.dpToPx(16)));
        offersRv.setAdapter(adapter);

        refresh.setOnRefreshListener(this);

        // The cast requires the host activity to be a MainActivity whenever the views are built.
        DeviceProfile deviceProfile = ((MainActivity) activity()).placementStrategy.deviceProfile;
        // The presenter gets 1 for AppOffersTabFragment and 3 for any other subclass, plus this
        // fragment as its listener.
        emptyTabViewPresenter = new EmptyTabViewPresenter(noContent, this instanceof AppOffersTabFragment ? 1 : 3, deviceProfile, this);
        emptyTabViewPresenter.loadData();
        loadInstallOffers();
    }

    private void loadInstallOffers() {
        // combineLatest waits until the offers, banners and device-profile streams have each
        // emitted once. After that it emits a Triple whenever any of them emits again, so
        // bindOffers always receives the latest value of all three.
        loadOffersQuery = Observable.combineLatest(
                database.loadOffers(getType()),
                database.loadOffersBanners(),
                database.loadDeviceProfile(),
                Triple::new
        )
                .subscribe(new BaseObserver<Triple<List<Offer>, Banners, DeviceProfile>>() {
                    @Override
                    public void safeNext(Triple<List<Offer>, Banners, DeviceProfile> listBannersTriple) throws Throwable {
                        super.safeNext(listBannersTriple);
                        bindOffers(listBannersTriple.first, listBannersTriple.second, listBannersTriple.third);
                    }
                });
        // Registered with Subscriptions so that onDestroyView can release it through the same
        // object.
        subscriptions.database(loadOffersQuery);
    }

    protected Observable<BaseResponse<Banners>> getOffersBanner() {
        return api.offersBanners().compose(Parts.customErrors());
    }

    protected void bindOffers(List<Offer> offers, Banners banners, DeviceProfile deviceProfile) {
        animator.setVisibility(View.VISIBLE);
        adapter.set(offers, banners, deviceProfile);
        adapter.notifyDataSetChanged();
        // A null list and an empty list both switch the animator to the no_content child; for
        // example, an empty list hides the RecyclerView instead of showing a blank list.
        if (offers == null || offers.size() == 0) {
            animator.setDisplayedChildId(com.ixdavel.android.core.R.id.no_content);
        } else {
            animator.setDisplayedChildId(com.ixdavel.android.core.R.id.offers_rv);
        }

        // Reported on every bind that has at least one offer, including rebinds caused by later
        // database emissions.
        if (offers != null && offers.size() > 0) {
            tracking.trackFirstOfferEarnShow(activity());
        }
    }

    private void startDeepLink(Intent intent) {
        startActivity(intent);
        // finishAffinity closes this activity and the ones beneath it in the task that share its
        // affinity, so the deep-linked screen replaces the current stack.
        activity().finishAffinity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh on every resume except the first one.
        if (resumesCounter != 0) {
            doRefresh();
        }
        // On the first resume the counter is 0, so the refresh is skipped and the counter becomes
        // 1; on the second resume it is 1, so the refresh runs. A recreated fragment starts again
        // at 0.
        resumesCounter++;
    }

    private void doRefresh() {
        // The requests run strictly in sequence: device only after offers emits, notifications
        // after device, and banners after notifications. Each lambda ignores the previous
        // response, and an error at any step ends the chain. This observer handles no values
        // itself, so the shown list changes only through the database query.
        offersRequest = api
                .offers(getType())
                .flatMap(offersBaseResponse -> api.device().compose(Parts.customErrors()))
                .flatMap(deviceProfileBaseResponse -> api.notifications().compose(Parts.customErrors()))
                .flatMap(notificationsBaseResponse -> getOffersBanner())
                .compose(Parts.customErrors())
                .subscribe(new BaseObserver<BaseResponse<Banners>>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Stops the spinner started either by the swipe gesture or by
                        // onReloadClick.
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onServerError(BaseResponse<Void> baseResponse) {
                        super.onServerError(baseResponse);
                        // A single maintenance error is enough to select the maintenance block.
                        // Otherwise the reload block is shown, and its reload_b button calls
                        // onReloadClick.
                        boolean maintenance = false;
                        for (com.ixdavel.android.core.model.Error error : baseResponse.errors) {
                            if (error.isMaintenance()) {
                                maintenance = true;
                                break;
                            }
                        }
                        if (maintenance) {
                            animator.setDisplayedChildId(com.ixdavel.android.core.R.id.block_maintenance);
                        } else {
                            animator.setDisplayedChildId(com.ixdavel.android.core.R.id.block_reload);
                        }
                    }
                });
        subscriptions.network(offersRequest);
    }

    @Override
    public void onOfferClick(Offer offer, int position) {
        new OfferDialogBuilder(activity(), offer, this instanceof AppOffersTabFragment ? StartScreen.APPS : StartScreen.OFFERS).build().show();
        tracking.trackOfferEarnTap(activity(), position, offer, getTrackingPrefix());
    }

    @Override
    public void onOfferImpression(Offer offer) {
        tracking.trackOfferImpression(offer, getTrackingPrefix());
    }

    @Override
    public void onFacebookClick() {
        activity().startActivity(SocialUtils.newFacebookIntent(activity().getPackageManager(), getResources().getString(com.ixdavel.android.core.R.string.facebook_link)));
        tracking.trackFacebookEarnTap(activity());
    }

    @Override
    public void onYoutubeClick() {
        activity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(com.ixdavel.android.core.R.string.youtube_link))));
        tracking.trackYoutubeEarnTap(activity());
    }

    @Override
    public void onTwitterClick() {
        activity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(com.ixdavel.android.core.R.string.twitter_link))));
        tracking.trackTwitterEarnTap(activity());
    }

    @Override
    public void onBannerClick(Banner banner) {
        activity().openUrlInCustomTab(banner.customUrl);
        tracking.trackBannerEarnTap(activity(), banner, getTrackingPrefix());
    }

    @Override
    public void onWatchAndPlayClick() {
        ((LoggedInActivity) activity()).playWatchAndPlay();
    }

    @Override
    public void onRefresh() {
        // The pull gesture has already shown the spinner, so unlike onReloadClick this does not
        // turn it on.
        doRefresh();
        tracking.trackEarnRefresh(activity());
    }

    @Override
    public void onDestroyView() {
        // Both subscriptions are released before super.onDestroyView, so their observers stop
        // before the bound views are torn down.
        subscriptions.unsubscribe(offersRequest);
        subscriptions.unsubscribe(loadOffersQuery);
        emptyTabViewPresenter.onDetach();
        super.onDestroyView();
    }

    @OnClick(R.id.reload_b)
    public void onReloadClick() {
        // A button tap is not a swipe, so the spinner is turned on here by hand; the refresh's
        // onEnd turns it off.
        refresh.setRefreshing(true);
        doRefresh();
        tracking.trackReloadEarnTap(activity());
    }

    @Override
    public void onAppsClick() {
        // Inside MainActivity the tab switches in place; from any other activity a deep link
        // starts and the current task finishes. The tab indices used are 0 for apps, 2 for offers
        // and 1 for TV.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).forwardOnTab(0);
        } else {
            startDeepLink(DeepLinkFactory.mainEarn());
        }
    }

    @Override
    public void onOffersClick() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).forwardOnTab(2);
        } else {
            startDeepLink(DeepLinkFactory.mainOffers());
        }
    }

    @Override
    public void onTvClick() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).forwardOnTab(1);
        } else {
            startDeepLink(DeepLinkFactory.mainTV());
        }
    }

    @Override
    public void onTrailerClick() {
        BaseActivity baseActivity = activity();
        // Only a LoggedInActivity can play the trailer; in any other activity the tap does
        // nothing.
        if (baseActivity instanceof LoggedInActivity) {
            ((LoggedInActivity) baseActivity).playTrailer();
        }
    }

    @Override
    public void onSupportClick() {
        ((MainActivity) getActivity()).onSupportClick();
    }

    /**
     * The category key, used by both the database query and the network request.
     */
    public abstract String getType();

    /**
     * The prefix sent with offer tap, impression and banner events.
     */
    public abstract String getTrackingPrefix();

    @Override
    public abstract int getTitle();
}
