/*
 * Fragment tab that lists web offers. After views are bound, it subscribes to a combined stream of
 * offers for the "offer_wall" placement, banners and the device profile, and each emission
 * refreshes the adapter and switches the animator between the list and an empty state. The swipe
 * gesture, the reload button and every resume after the first delegate to MainActivity.refresh
 * with mainActivityListener, which ends the spinner or shows the maintenance or reload block.
 * Offer clicks open TimedOfferDialog for TIMED offers and OfferInstallDialog for all others, and
 * the remaining callbacks route links and tab switches through MainActivity.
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
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;

import java.util.List;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

public class WebOffersTabFragment extends BaseFragment
    implements SwipeRefreshLayout.OnRefreshListener, OfferListener,
    OfferWallBlock.OfferWallCallbacks {

  @Inject IxdavelRepository userSession;
  @Inject DataStore offerRepository;
  @Inject AnalyticsInitializer appComponent;
  @Inject AppSettings bannerSettings;

  /**
   * Delegates to getMainActivity(), which casts the base activity, so a host activity that is not
   * a MainActivity throws ClassCastException here.
   */
  @Override public BaseActivity getBaseActivity() {
    return getMainActivity();
  }

  BetterViewAnimator animator;
  SwipeRefreshLayout refreshLayout;
  RecyclerView offersList;
  View emptyView;
  ViewGroup rootBlock;
  Button reloadButton;

  OffersAdapter offersAdapter;
  OfferWallBlock emptyStateHelper;

  /**
   * Counts onResume calls so that the first resume, which follows view creation, does not trigger
   * a second load.
   */
  int resumeCount = 0;

  /**
   * The fragment takes no arguments; the bundle is empty.
   */
  public static WebOffersTabFragment newInstance() {
    WebOffersTabFragment fragment = new WebOffersTabFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens in onCreate, which runs before onCreateView, so offerRepository and
    // bannerSettings are set by the time loadOffers() subscribes.
    IxdavelApp.getInstance().getAppComponent().inject(this);
    getArguments();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View rootView = inflater.inflate(R.layout.fragment_earn_tab, container, false);
    bindViews(rootView);
    // onViewsBound() here sets up the list and starts loading, so it must follow bindViews(), which
    // sets offersList and refreshLayout.
    onViewsBound();
    return rootView;
  }

  @Override protected void bindViews(View view) {
    super.bindViews(view);
    this.animator = (BetterViewAnimator) view.findViewById(R.id.animator);
    this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
    this.offersList = (RecyclerView) view.findViewById(R.id.offers_rv);
    this.emptyView = view.findViewById(R.id.no_content);
    this.rootBlock = (ViewGroup) view.findViewById(R.id.root_block);
    this.reloadButton = (Button) view.findViewById(R.id.reload_b);

    // The reload button leads to refreshOffers() through WebOffersReloadClickListener.
    reloadButton.setOnClickListener(WebOffersReloadClickListener.create(this));
  }

  /**
   * Requires bindViews() to have run, since it uses offersList, refreshLayout and emptyView.
   */
  @Override public void onViewsBound() {
    super.onViewsBound();

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    offersList.setItemAnimator(new DefaultItemAnimator());
    offersList.setLayoutManager(layoutManager);
    // The adapter is created before loadOffers(), so showOffers() always finds offersAdapter set
    // when an emission arrives.
    offersAdapter = new OffersAdapter(this);
    offersList.addItemDecoration(new DividerItemDecoration(
        ThemeUtils.getThemeAttrDrawable(R.attr.bgDivider), 1,
        (int) DimensionUtils.dpToPx(74.0f), (int) DimensionUtils.dpToPx(16.0f)));
    offersList.setAdapter(offersAdapter);
    refreshLayout.setOnRefreshListener(this);
    loadOffers();

    // emptyStateHelper is non-null here only when an earlier view of this fragment showed the
    // empty state. onDestroyView unbinds it, so it is re-initialised on the new emptyView and
    // reloaded.
    if (emptyStateHelper != null) {
      emptyStateHelper.init(emptyView);
      emptyStateHelper.loadOffers();
    }

    trackScrollPosition(offersList);
  }

  /**
   * combineLatest emits nothing until each of the three sources has emitted, then emits again
   * whenever any one emits. Results are observed on the main thread because showOffers touches
   * views.
   */
  private void loadOffers() {
    Flowable.combineLatest(
        offerRepository.getOfferStorage().getOffersByCategory(getPlacement()),
        offerRepository.getBannersStorage().getBanners(), offerRepository.getProfileStorage().getDeviceProfile(),
        BannersProfileCombiner.getInstance())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ResponseSubscriber<Triple<List<Offer>, Banners, DeviceProfile>>(this) {
          @Override public void onValue(Triple<List<Offer>, Banners, DeviceProfile> triple)
              throws Throwable {
            super.onValue(triple);
            // bannerSettings is checked on every emission, so disabling banners passes null on the
            // next update without resubscribing.
            showOffers(triple.first, bannerSettings.isBannersEnabled() ? triple.second : null, triple.third);
          }
        });
  }

  /**
   * A null or empty list shows the no_content child. The OfferWallBlock is created and loaded only
   * on the first empty result and reused afterwards. For example, an empty list shows no_content,
   * and a list of 5 offers shows offers_rv.
   */
  protected void showOffers(List<Offer> data, Banners banner, DeviceProfile profile) {
    // Makes the animator visible for every result, whichever child it then displays.
    animator.setVisibility(View.VISIBLE);
    offersAdapter.setData(data, banner, profile);
    offersAdapter.notifyDataSetChanged();

    if (data == null || data.size() == 0) {
      if (emptyStateHelper == null) {
        emptyStateHelper = new OfferWallBlock(emptyView, 3, this);
        emptyStateHelper.loadOffers();
      }
      animator.setDisplayedChildId(R.id.no_content);
    } else {
      animator.setDisplayedChildId(R.id.offers_rv);
    }
  }

  @Override public int getTitleRes() {
    return R.string.offers;
  }

  /**
   * finishAffinity() closes this activity and the activities below it in the task that share its
   * affinity, so the started intent becomes the remaining screen.
   */
  private void launchAndFinish(Intent intent) {
    startActivity(intent);
    getActivity().finishAffinity();
  }

  @Override public void onResume() {
    super.onResume();
    // The first resume follows view creation, which already started loadOffers(); only later
    // resumes call refresh().
    if (resumeCount != 0) {
      getMainActivity().refresh(this, mainActivityListener);
    }
    resumeCount++;
  }

  @Override public void onPause() {
    super.onPause();
  }

  /**
   * Timed offers go through TimedOfferDialog.build(), which returns null when the click URL was
   * handled as a deep link, hence the null check. Other offers open an OfferInstallDialog tagged
   * OFFERS and are shown directly.
   */
  @Override public void onOfferClicked(Offer offer, int position) {
    if (offer.type == OfferType.TIMED) {
      MaterialDialog dialog = new TimedOfferDialog(getMainActivity(), offer).build();
      if (dialog != null) {
        dialog.show();
      }
    } else {
      new OfferInstallDialog(getMainActivity(), offer, OfferSource.OFFERS).build().show();
    }
  }

  @Override public void onTimedOfferClicked(Offer offer) {

  }

  /**
   * The intent is built from the package manager and the facebook_link string resource.
   */
  @Override public void openFacebook() {
    getMainActivity().startActivity(FacebookLinks.buildFacebookIntent(
        getMainActivity().getPackageManager(),
        getResources().getString(R.string.facebook_link)));
  }

  /**
   * Opens the youtube_link string resource with ACTION_VIEW, letting the system pick a handler.
   */
  @Override public void openYoutube() {
    getMainActivity().startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse(getResources().getString(R.string.youtube_link))));
  }

  @Override public void openTwitter() {
    getMainActivity().startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse(getResources().getString(R.string.twitter_link))));
  }

  /**
   * Opens the banner's customUrl through MainActivity.
   */
  @Override public void onBannerClicked(Banner banner) {
    getMainActivity().openUrl(banner.customUrl);
  }

  /**
   * Uses the same MainActivity action as onWatchAndPlayClicked.
   */
  @Override public void onWatchVideoClick() {
    getMainActivity().playWatchAndPlay();
  }

  @Override public void onWatchAndPlayClicked() {
    getMainActivity().playWatchAndPlay();
  }

  @Override public String getScreenName() {
    return "WebOffersTabFragment";
  }

  /**
   * Passed to MainActivity.refresh by onRefresh, refreshOffers and later resumes.
   * onRefreshFinished stops the spinner; maintenance and reload-needed states replace the list
   * with their own blocks.
   */
  MainActivity.RefreshListener mainActivityListener = new MainActivity.RefreshListener() {

    @Override public void onRefreshFinished() {
      refreshLayout.setRefreshing(false);
    }

    @Override public void onMaintenance() {
      animator.setDisplayedChildId(R.id.block_maintenance);
    }

    @Override public void onReloadNeeded() {
      animator.setDisplayedChildId(R.id.block_reload);
    }
  };

  /**
   * Swipe-triggered refresh; the spinner is cleared by onRefreshFinished().
   */
  @Override public void onRefresh() {
    // The analytics click is recorded before the refresh starts.
    appComponent.getOffersPresenter().clickWebOffers();
    getMainActivity().refresh(this, mainActivityListener);
  }

  /**
   * Placement key used to query offers by category; subclasses can override it to load a different
   * category.
   */
  public String getPlacement() {
    return "offer_wall";
  }

  /**
   * The helper is unbound before super tears down the view but kept in the field, so the next
   * onViewsBound can reuse it.
   */
  @Override public void onDestroyView() {
    if (emptyStateHelper != null) {
      emptyStateHelper.unbind();
    }
    super.onDestroyView();
  }

  /**
   * Called from the reload button. The spinner is turned on here because no swipe started it, and
   * mainActivityListener turns it off.
   */
  final void refreshOffers() {
    appComponent.getClickAnalytics().onWebOffersEmptyReload();
    refreshLayout.setRefreshing(true);
    getMainActivity().refresh(this, mainActivityListener);
  }

  /**
   * Inside MainActivity, the switch goes through the tab controller's deep-link handling; any
   * other host launches the earn intent and finishes its task affinity.
   */
  @Override public void onAppsClick() {
    if (getActivity() instanceof MainActivity) {
      getMainActivity().tabController.handleDeepLink(getMainActivity(), IntentFactory.earnUrl(), null);
    } else {
      launchAndFinish(IntentFactory.earnIntent());
    }
  }

  /**
   * Same routing as onAppsClick, but for the web offers screen.
   */
  @Override public void onOffersClick() {
    if (getActivity() instanceof MainActivity) {
      getMainActivity().tabController.handleDeepLink(getMainActivity(), IntentFactory.webOffersUrl(), null);
    } else {
      launchAndFinish(IntentFactory.webOffersIntent());
    }
  }

  @Override public void onSupportClick() {
    ((MainActivity) getActivity()).openSupport();
  }

  /**
   * Casts the base activity to MainActivity; every MainActivity call in this fragment goes through
   * this cast.
   */
  public MainActivity getMainActivity() {
    return (MainActivity) super.getBaseActivity();
  }

  //region Bus events
  @Subscribe
  public void onDisposeAllEvent(DisposeAllEvent event) {
    // EventBus subscriber; a DisposeAllEvent clears results held by the base fragment.
    clearResults();
  }
}
