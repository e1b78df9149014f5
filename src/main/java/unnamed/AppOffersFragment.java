/*
 * Shows the app offers tab: a list of offers mixed with banners and the device profile, or a
 * fallback block when the list is empty. Creating the view binds the widgets, wires the adapter
 * and starts loadOffers, which combines three storage streams and hands each result to showOffers
 * on the main thread. MainActivity does the actual refreshing. A swipe, the reload button and
 * every resume after the first call its refresh with the shared listener, whose callbacks stop the
 * spinner or switch the animator to the maintenance or reload block. Offer, banner, social and
 * navigation callbacks mostly forward to MainActivity or open dialogs.
 */
package unnamed;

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
import android.widget.Button;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.internal.DividerItemDecoration;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.ClickableOffer;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;

import java.util.List;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

public class AppOffersFragment extends BaseFragment implements OfferListener, OfferWallBlock.OfferWallCallbacks, SwipeRefreshLayout.OnRefreshListener {
    @Inject IxdavelRepository userManager;
    @Inject DataStore appRater;
    @Inject AnalyticsInitializer analyticsTracker;
    @Inject AppSettings offerFilter;
    BetterViewAnimator animator;
    SwipeRefreshLayout refreshLayout;
    RecyclerView offersList;
    View emptyView;
    ViewGroup rootView;
    Button reloadButton;
    OffersAdapter adapter;
    OfferWallBlock emptyPresenter;
    /**
     * Counts onResume calls so that the first resume, which follows the load already started in
     * onViewsBound, triggers no extra refresh.
     */
    int resumeCount = 0;
    /**
     * One listener instance is passed to every refresh call; its callbacks touch refreshLayout and
     * animator, so they rely on the views being bound.
     */
    MainActivity.RefreshListener listener = new MainActivity.RefreshListener() {
        @Override
        public void onRefreshFinished() {
            AppOffersFragment.this.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onMaintenance() {
            AppOffersFragment.this.animator.setDisplayedChildId(R.id.block_maintenance);
        }

        @Override
        public void onReloadNeeded() {
            AppOffersFragment.this.animator.setDisplayedChildId(R.id.block_reload);
        }
    };

    /**
     * Returns the host through getMainActivity, which calls super.getBaseActivity rather than this
     * method, so the override does not recurse.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return this.getMainActivity();
    }

    /**
     * Attaches an empty arguments Bundle, so getArguments returns non-null for fragments built
     * here.
     */
    public static AppOffersFragment newInstance() {
        AppOffersFragment fragment = new AppOffersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Inject fields are filled here, before onCreateView; loadOffers needs appRater, and
        // its result handler needs offerFilter.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        this.getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_earn_tab, container, false);
        // Order matters: onViewsBound uses offersList, refreshLayout and emptyView, which bindViews
        // has just assigned.
        this.bindViews(root);
        this.onViewsBound();
        return root;
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        this.animator = (BetterViewAnimator) root.findViewById(R.id.animator);
        this.refreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.refresh);
        this.offersList = (RecyclerView) root.findViewById(R.id.offers_rv);
        this.emptyView = root.findViewById(R.id.no_content);
        this.rootView = (ViewGroup) root.findViewById(R.id.root_block);
        this.reloadButton = (Button) root.findViewById(R.id.reload_b);
        // findViewById returns null when the layout has no reload_b view, and in that case no
        // listener is set.
        if (this.reloadButton != null) {
            this.reloadButton.setOnClickListener(ReloadClickListener.create(this));
        }

    }

    @Override
    public int getTitleRes() {
        return R.string.apps;
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppOffersFragment.this.getActivity());
        this.offersList.setItemAnimator(new DefaultItemAnimator());
        this.offersList.setLayoutManager(layoutManager);
        this.adapter = new OffersAdapter(this);
        this.offersList.addItemDecoration(new DividerItemDecoration(ThemeUtils.getThemeAttrDrawable(R.attr.bgDivider), 1, (int) DimensionUtils.dpToPx(74.0F), (int) DimensionUtils.dpToPx(16.0F)));
        this.offersList.setAdapter(this.adapter);
        this.refreshLayout.setOnRefreshListener(this);
        this.loadOffers();
        // emptyPresenter is only unbound in onDestroyView, never cleared, so on a recreated view
        // it is given the new emptyView and reloads; on the first creation it is null, and
        // showOffers creates it later if needed.
        if (this.emptyPresenter != null) {
            this.emptyPresenter.init(this.emptyView);
            this.emptyPresenter.loadOffers();
        }

        this.trackScrollPosition(this.offersList);
    }

    /**
     * combineLatest emits nothing until each of the three sources has emitted once, then re-emits
     * on every later emission from any of them, so a new banners or profile value redraws the list
     * with the latest offers. Each offers emission is filtered by OffersFlatMapper first, and
     * observeOn moves delivery to the main thread because onValue touches views.
     */
    private void loadOffers() {
        // Waits for the filtered offers, the banners and the profile, and packs them into a Triple
        // in that order.
        Flowable.combineLatest(
                this.appRater.getOfferStorage().getOffersByCategory(this.getPlacementId()).flatMapSingle(OffersFlatMapper.create(this)),
                this.appRater.getBannersStorage().getBanners(),
                this.appRater.getProfileStorage().getDeviceProfile(),
                BannersProfileCombiner.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseSubscriber<Triple<List<Offer>, Banners, DeviceProfile>>(this) {
                    @Override
                    public void onValue(Triple<List<Offer>, Banners, DeviceProfile> data) throws Throwable {
                        super.onValue(data);
                        // When banners are disabled in offerFilter, the adapter gets null banners;
                        // the setting is checked on every emission, so a change applies from the
                        // next one.
                        AppOffersFragment.this.showOffers(data.first, AppOffersFragment.this.offerFilter.isBannersEnabled() ? (Banners) data.second : null, (DeviceProfile) data.third);
                    }
                });
    }

    /**
     * The adapter receives the data in all cases, even when it is empty, before the animator picks
     * a child. A null or empty list creates the empty-state block once and starts its load; later
     * empty results reuse it and only switch to no_content. Example: a list of size 3 shows
     * offers_rv, while size 0 or null shows no_content.
     */
    protected void showOffers(List<Offer> offers, Banners banners, DeviceProfile user) {
        this.animator.setVisibility(View.VISIBLE);
        this.adapter.setData(offers, banners, user);
        this.adapter.notifyDataSetChanged();
        if (offers != null && offers.size() != 0) {
            this.animator.setDisplayedChildId(R.id.offers_rv);
        } else {
            if (this.emptyPresenter == null) {
                this.emptyPresenter = new OfferWallBlock(this.emptyView, 1, this);
                this.emptyPresenter.loadOffers();
            }

            this.animator.setDisplayedChildId(R.id.no_content);
        }

    }

    /**
     * Starts the intent first, then finishAffinity finishes the host activity and the activities
     * below it in the same task that share its affinity.
     */
    private void launchAndClearTask(Intent intent) {
        this.startActivity(intent);
        this.getActivity().finishAffinity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: on the first resume resumeCount is 0, so the refresh is skipped and the count
        // becomes 1; on the next resume it is 1, so MainActivity.refresh runs.
        if (this.resumeCount != 0) {
            this.getMainActivity().refresh(this, this.listener);
        }

        ++this.resumeCount;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onOfferClicked(Offer offer, int position) {
        // Timed offers get TimedOfferDialog, whose build may return null, hence the check; every
        // other type gets the install dialog tagged with OfferSource.APPS.
        if (offer.type == OfferType.TIMED) {
            MaterialDialog dialog = (new TimedOfferDialog(this.getMainActivity(), offer)).build();
            if (dialog != null) {
                dialog.show();
            }
        } else {
            (new OfferInstallDialog(this.getMainActivity(), offer, OfferSource.APPS)).build().show();
        }

    }

    @Override
    public void onTimedOfferClicked(Offer offer) {
        if (offer.type == OfferType.TIMED) {
            // Only timed offers are recorded in MainActivity's clickedOffers; each call adds a new
            // ClickableOffer, so repeated clicks add repeated entries.
            this.getMainActivity().clickedOffers.add(new ClickableOffer(offer));
        }

    }

    @Override
    public void openFacebook() {
        Intent facebookIntent = FacebookLinks.buildFacebookIntent(this.getMainActivity().getPackageManager(), this.getResources().getString(R.string.facebook_link));
        // queryIntentActivities lists the activities able to handle the built intent; when none
        // are found, the same facebook_link is opened with a plain ACTION_VIEW intent instead.
        if (this.getMainActivity().getPackageManager().queryIntentActivities(facebookIntent, 0).size() > 0) {
            this.getMainActivity().startActivity(facebookIntent);
        } else {
            this.getMainActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.getResources().getString(R.string.facebook_link))));
        }

    }

    @Override
    public void openYoutube() {
        this.getMainActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.getResources().getString(R.string.youtube_link))));
    }

    @Override
    public void openTwitter() {
        this.getMainActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.getResources().getString(R.string.twitter_link))));
    }

    @Override
    public void onBannerClicked(Banner banner) {
        this.getMainActivity().openUrl(banner.customUrl);
    }

    @Override
    public void onWatchVideoClick() {
        this.getMainActivity().playWatchAndPlay();
    }

    @Override
    public void onWatchAndPlayClicked() {
        this.getMainActivity().playWatchAndPlay();
    }

    @Override
    public void onRefresh() {
        // A swipe records an analytics click before asking MainActivity to refresh; the spinner
        // stops when the listener's onRefreshFinished runs.
        this.analyticsTracker.getOffersPresenter().clickAppOffers();
        this.getMainActivity().refresh(this, this.listener);
    }

    @Override
    public void onDestroyView() {
        // The block is unbound but kept in the field, so a later onViewsBound can init it with the
        // new view.
        if (this.emptyPresenter != null) {
            this.emptyPresenter.unbind();
        }

        super.onDestroyView();
    }

    /**
     * Called from ReloadClickListener. Unlike a swipe, here the spinner is turned on by hand, and
     * a different analytics event is sent after the refresh request.
     */
    final void reload() {
        this.refreshLayout.setRefreshing(true);
        this.getMainActivity().refresh(this, this.listener);
        this.analyticsTracker.getClickAnalytics().onAppsEmptyReload();
    }

    @Override
    public void onAppsClick() {
        // Inside MainActivity, the earn screen is reached through its tab controller's deep-link
        // handling; any other host starts a new intent and clears its task.
        if (this.getActivity() instanceof MainActivity) {
            this.getMainActivity().tabController.handleDeepLink(this.getMainActivity(), IntentFactory.earnUrl(), null);
        } else {
            this.launchAndClearTask(IntentFactory.earnIntent());
        }

    }

    @Override
    public void onOffersClick() {
        // Same routing as onAppsClick, using the web offers URL and intent.
        if (this.getActivity() instanceof MainActivity) {
            this.getMainActivity().tabController.handleDeepLink(this.getMainActivity(), IntentFactory.webOffersUrl(), null);
        } else {
            this.launchAndClearTask(IntentFactory.webOffersIntent());
        }

    }

    @Override
    public void onSupportClick() {
        ((MainActivity) this.getActivity()).openSupport();
    }

    /**
     * Casts the base activity, so a host that is not a MainActivity makes this throw
     * ClassCastException; onAppsClick and onOffersClick check the host type before calling it.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) super.getBaseActivity();
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        // EventBus delivers DisposeAllEvent here; the handler only calls clearResults.
        this.clearResults();
    }

    @Override
    public String getScreenName() {
        return "AppOffersTabFragment";
    }

    /**
     * loadOffers passes this as the category key to getOffersByCategory.
     */
    public String getPlacementId() {
        return "app_wall";
    }
}
