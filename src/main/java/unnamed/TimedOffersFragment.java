/*
 * Shows the timed-offer feed in a swipe-to-refresh list, or a no-content or country-traveler panel
 * when no offers are to be shown. When the view is created, onViewsBound sets up the list and
 * adapter, subscribes loadFeed to the local stores, and starts two activation-counter timers plus
 * a debounced scroll tracker that picks which row plays media. A swipe, or any resume after the
 * first, runs refreshOffers, a sequential chain of repository loads whose own subscriber only
 * stops the refresh spinner. The small Function, Predicate and listener classes in this package
 * keep a reference to this fragment and read its injected fields, so the injection in onCreate
 * must happen before any of them run.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.internal.DividerItemDecoration;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.ActivationCounter;
import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.ClickableOffer;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also acts as the adapter's listener, receiving offer clicks, banner clicks, social links and
 * hint refreshes.
 */
public class TimedOffersFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        AppsAdapter.AppsListener {

    BetterViewAnimator animator;
    SwipeRefreshLayout refreshLayout;
    RecyclerView offersList;
    TextView noContentText;
    TextView countryTravelerText;
    Button noContentButton;
    Button countryTravelerButton;

    @Inject
    IxdavelRepository offersService;
    @Inject
    DataStore profileStore;
    @Inject
    AppSettings configStore;
    @Inject
    Gson gson;
    @Inject
    TimedOffersClickUrlHelper offerLauncher;
    @Inject
    AnalyticsInitializer tracker;

    /**
     * Created in onViewsBound, so it is null before onCreateView; onDestroyView tells it to
     * dispose its subscriptions.
     */
    AppsAdapter adapter;

    /**
     * Adapter position of the row that currently shows media; -1 means no row has been selected
     * yet.
     */
    int selectedPosition = -1;
    int resumeCount = 0;
    /**
     * The scroll listener pushes settled positions here, and the debounced subscriber in
     * onViewsBound reads them.
     */
    FlowableProcessor<Integer> scrollSubject = PublishProcessor.create();

    @Override
    public BaseActivity getBaseActivity() {
        return getMainActivity();
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills offersService, profileStore and the other injected fields, which onViewsBound and
        // the helper functions need.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_timed_offers, container, false);
        bindViews(fragmentView);
        // onViewsBound() sets up the list, loads the feed and starts the timers, so it must run
        // after bindViews has found offersList and refreshLayout.
        onViewsBound();
        return fragmentView;

    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        animator = (BetterViewAnimator) view.findViewById(R.id.animator);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        offersList = (RecyclerView) view.findViewById(R.id.offers_rv);
        noContentText = (TextView) view.findViewById(R.id.watch_and_play_payout_no_content_tv);
        countryTravelerText = (TextView) view.findViewById(R.id.watch_and_play_payout_country_traveler_tv);
        noContentButton = (Button) view.findViewById(R.id.watch_and_play_no_content_b);
        countryTravelerButton = (Button) view.findViewById(R.id.watch_and_play_country_traveler_b);
        // Both buttons lead to the same watch-and-play action.
        noContentButton.setOnClickListener(NoContentClickListener.create(this));
        countryTravelerButton.setOnClickListener(CountryTravelerClickListener.create(this));
    }

    @Override
    public int getTitleRes() {
        return R.string.apps;
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();

        // Kept final so the scroll listener below can ask it for the first fully visible row.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        offersList.setItemAnimator(new DefaultItemAnimator());

        offersList.setLayoutManager(layoutManager);
        adapter = new AppsAdapter(this);

        // The 74dp and 16dp values are converted to pixels before they reach the divider
        // decoration.
        offersList.addItemDecoration(new DividerItemDecoration(
                ThemeUtils.getThemeAttrDrawable(R.attr.bgDivider),
                1,
                (int) DimensionUtils.dpToPx(74),
                (int) DimensionUtils.dpToPx(16)));

        offersList.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        loadFeed();

        // Reload activation counters every LONG_TIMEOUT_MS, counted from the stored activation date
        Flowable.interval(Math.max(0, ActivationStorage.LONG_TIMEOUT_MS -
                (new Date().getTime() - profileStore.getActivationStorage().getActivationDate().getTime())),
                ActivationStorage.LONG_TIMEOUT_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .flatMapMaybe(OfferTimerFunction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseSubscriber<BaseResponse<List<ActivationCounter>>>(this) {
                    @Override
                    public void handleError(final Throwable t, final boolean retrySuccessful) {
                        // Every error is forwarded with retrySuccessful forced to false.
                        super.handleError(t, false);
                    }
                });
        // Every SHORT_TIMEOUT_MS the activation storage is reset; with concurrency 1 and
        // onBackpressureDrop, ticks that arrive while a reset is still running are dropped instead
        // of queued.
        Flowable.interval(ActivationStorage.SHORT_TIMEOUT_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .flatMapCompletable(ActivationCounterFunction.create(this), false, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this));

        offersList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only idle states are reported; -1 (no fully visible row) is skipped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position >= 0) {
                        scrollSubject.onNext(position);
                    }
                }
            }
        });
        // The item that stays first after scrolling settles shows its media
        scrollSubject.debounce(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .filter(ScrollPositionPredicate.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseSubscriber(this) {
                    @Override
                    public void onNext(final Object o) {
                        selectPosition((Integer) o);
                    }

                    // The integer is the settled position; the old row's media is stopped first,
                    // then the new row is recorded and shows media.
                    public void selectPosition(Integer deviceId) {
                        super.onNext(deviceId);
                        if (selectedPosition >= 0) {
                            // A row scrolled out of view has no holder here (null fails
                            // instanceof), so it is skipped.
                            RecyclerView.ViewHolder oldVh = offersList.findViewHolderForAdapterPosition(selectedPosition);
                            if (oldVh instanceof OfferViewHolder) {
                                ((OfferViewHolder) oldVh).showMedia(false);
                            }
                        }
                        selectedPosition = deviceId;
                        // Passing the position to the adapter before calling showMedia(true) means
                        // later binds see the same selection.
                        adapter.setDeviceId(deviceId);
                        RecyclerView.ViewHolder newVh = offersList.findViewHolderForAdapterPosition(deviceId);
                        if (newVh instanceof OfferViewHolder) {
                            ((OfferViewHolder) newVh).showMedia(true);
                        }
                    }
                });
        trackScrollPosition(offersList);
    }

    /**
     * zip waits for one value from each of the three store streams and pairs them in order, so the
     * feed redraws only after all three have emitted again.
     */
    private void loadFeed() {
        Flowable.zip(profileStore.getOfferStorage().getOffersByType(OfferType.TIMED)
                        .flatMapSingle(FilterOffersFunction.create(this)),
                profileStore.getBannersStorage().getBanners(),
                profileStore.getProfileStorage().getDeviceProfile(),
                FeedBundleFunction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseSubscriber<FeedData>(this) {
                    @Override
                    public void onValue(final FeedData data) throws Throwable {
                        super.onValue(data);
                        // Banners are passed as null when the config disables them.
                        showFeed(data.offers, configStore.isBannersEnabled() ? data.banners : null, data.profile);
                    }
                });
    }

    /**
     * Used as the last step of refreshOffers.
     */
    protected Single<BaseResponse<Banners>> fetchBanners() {
        return offersService.loadBanners()
                .compose(RxSchedulers.<BaseResponse<Banners>>backgroundSingle());
    }

    /**
     * Rewrites each offer's video URL in place, updates the adapter, and chooses which panel to
     * show.
     */
    protected void showFeed(List<Offer> offers, final Banners banners, DeviceProfile profile) {
        for (Offer o : offers) {
            if (!TextUtils.isEmpty(o.videoUrl)) {
                // For example, a URL with no query ends up with
                // ?showinfo=0&autoplay=1&controls=0&rel=0&mute=1.
                o.videoUrl = Uri.parse(o.videoUrl).buildUpon()
                        .appendQueryParameter("showinfo", "0")
                        .appendQueryParameter("autoplay", "1")
                        .appendQueryParameter("controls", "0")
                        .appendQueryParameter("rel", "0")
                        .appendQueryParameter("mute", "1")
                        .build().toString();
            }
        }
        animator.setVisibility(View.VISIBLE);
        adapter.updateItems(offers, banners, profile, false);
        noContentText.setText("+" + profile.watchAndPlayPayoutInCredits);
        countryTravelerText.setText("+" + profile.watchAndPlayPayoutInCredits);
        // Country-traveler status wins over the offer list; otherwise an empty list shows the
        // no-content panel.
        if (profile.countryTraveler()) {
            animator.setDisplayedChildId(R.id.country_traveler);
        } else if (offers == null || offers.size() == 0) {
            animator.setDisplayedChildId(R.id.no_content);
        } else {
            animator.setDisplayedChildId(R.id.offers_rv);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.getScreenTrackingPresenter().trackAppsTab();
        // The first resume follows the feed load in onCreateView, so only later resumes refresh
        // from the network.
        if (resumeCount != 0) {
            refreshOffers();
        }
        resumeCount++;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Device profile, then offers, user profile and banners load one after another; a failure
     * stops the rest, and onTerminate clears the spinner on success or error.
     */
    private void refreshOffers() {
        offersService.loadDeviceProfile()
                .flatMap(TimedOffersFetchFunction.create(this))
                .flatMap(WatchAndPlayFetchFunction.create(this))
                .flatMap(BannersFetchFunction.create(this))
                .compose(RxSchedulers.backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<Banners>>(this) {
                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onOfferClicked(final Offer offer, final int position) {
        // The position is ignored; only the offer decides what gets launched.
        launchOffer(offer);
    }

    public void launchOffer(Offer offer) {
        offerLauncher.doClick(getMainActivity(), offer);
    }

    @Override
    public void onTimedOfferClicked(final Offer offer) {
        // Only TIMED offers are recorded, and only while a main activity is attached.
        if(offer.type == OfferType.TIMED && getMainActivity() != null) {
            getMainActivity().clickedOffers.add(new ClickableOffer(offer));
        }
    }

    @Override
    public void openFacebook() {
        getMainActivity().startActivity(FacebookLinks.buildFacebookIntent(
                getMainActivity().getPackageManager(),
                getResources().getString(R.string.facebook_link)));
    }

    @Override
    public void openYoutube() {
        getMainActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getResources().getString(R.string.youtube_link))));
    }

    @Override
    public void openTwitter() {
        getMainActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getResources().getString(R.string.twitter_link))));
    }

    @Override
    public void onBannerClicked(final Banner banner) {
        getMainActivity().openUrl(banner.customUrl);
    }

    @Override
    public void onDataChanged() {
        final MainActivity activity = getMainActivity();
        if (activity != null) {
            activity.playTrailer();
        }
    }

    @Override
    public void refresh() {
        // The hint flag is read back from storage after hint 1 is dismissed, then the list is
        // rebuilt and redrawn in full.
        profileStore.getProfileStorage().dismissHint(1);
        adapter.listBuilder.setHintEnabled(!profileStore.getProfileStorage().isHintDismissed(1));
        adapter.items = adapter.listBuilder.buildItems();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        tracker.getOffersPresenter().clickTimedOffers();
        refreshOffers();
    }

    final void openWatchAndPlay() {
        tracker.getClickAnalytics().onWatchAndPlayTimedOffer();
        getMainActivity().playWatchAndPlay();
    }

    @Override
    public void onDestroyView() {
        // Disposed before super so no subscription updates views that are being torn down.
        adapter.disposeSubscriptions();
        super.onDestroyView();
    }

    public MainActivity getMainActivity() {
        return (MainActivity) super.getBaseActivity();
    }

    /**
     * Called through the event bus; clears results held by the base fragment.
     */
    @Subscribe
    public void onDisposeAllEvent(final DisposeAllEvent event) {
        clearResults();
    }

    /**
     * Holds one zipped result from loadFeed; it is non-static, so it is created through a fragment
     * instance.
     */
    class FeedData {
        List<Offer> offers;
        Banners banners;
        DeviceProfile profile;

        public FeedData(final List<Offer> offers, final Banners banners, final DeviceProfile profile) {
            this.offers = offers;
            this.banners = banners;
            this.profile = profile;
        }
    }

    @Override
    public String getScreenName() {
        return "TimedOffersFragment";
    }
}
