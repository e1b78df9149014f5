/*
 * Drives the main screen's tabbed pager: subclasses supply the pages and the reactions, while this
 * base keeps the adapter, the tab strip and the selected page in step. setup must run first,
 * because it stores the activity, view pager and tab layout that the other methods use, builds the
 * first adapter and registers with EventBus. Pages are found by their exact class, and release or
 * a DisposeAllEvent clears the Rx disposables collected through onResult.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.preroll.VideosPrerollFragment;
import com.ixdavel.android.app.ui.redeem.RedeemActivity;
import com.ixdavel.android.core.model.Offer;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.ixdavel.android.core.bus.DisposeAllEvent;

public abstract class TabbedPageController implements ResultListener {

  protected MainActivity activity;
  ViewPager viewPager;
  /**
   * Null until the first rebuildPages; each rebuild replaces it with a fresh adapter over the new
   * page list.
   */
  FragmentTabAdapter pagerAdapter;
  TabLayout tabLayout;
  public final IxdavelRepository offerRepository;
  public final DataStore userSession;
  public final AnalyticsInitializer analytics;
  public final AppSettings preferences;
  protected boolean timedOffersEnabled = false;
  /**
   * Set true at the end of setup; nothing here resets it, not even release.
   */
  boolean initialized = false;
  /**
   * Read only in setup, so changing it later does not move the pager.
   */
  protected int startPosition = 0;

  /**
   * Holds the disposables passed in through onResult; clear disposes them and leaves the container
   * usable for later loads.
   */
  CompositeDisposable subscriptions = new CompositeDisposable();

  public TabbedPageController(IxdavelRepository offerRepository, DataStore userSession, AnalyticsInitializer analytics, AppSettings preferences) {
    this.offerRepository = offerRepository;
    this.userSession = userSession;
    this.analytics = analytics;
    this.preferences = preferences;
  }

  public void setup(final MainActivity activity, final ViewPager viewPager, final TabLayout tabLayout) {
    this.activity = activity;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;

    // Linked before any adapter exists, so the tabs follow whichever adapter rebuildPages installs
    // later.
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.addOnTabSelectedListener(new TabSelectedAdapter() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        onPageTabSelected(tab.getPosition(), activity);
      }
    });

    setTimedOffersEnabled(userSession.getProfileStorage().isTimedOffersEnabled());

    // Applied after the adapter is built, so it overrides any page that rebuildPages restored.
    viewPager.setCurrentItem(startPosition);
    initialized = true;

    // The check lets setup run again without a second register, which EventBus rejects with an
    // exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  public void setTimedOffersEnabled(boolean enabled) {
    this.timedOffersEnabled = enabled;
    // A candidate page list is built every time. The current adapter is kept only if it has the
    // same number of pages with the same class at each index: current [A, B] with new [A, C]
    // rebuilds, while a new [A, B] keeps the old fragments.
    List<Fragment> pages = createPages(enabled);

    List<Fragment> currentPages;
    if (pagerAdapter != null) {
      currentPages = pagerAdapter.getFragments();
    } else {
      currentPages = null;
    }

    if (currentPages != null) {
      if (pages.size() == currentPages.size()) {
        for (int i = 0; i < pages.size(); i++) {
          if (!pages.get(i).getClass().equals(currentPages.get(i).getClass())) {
            rebuildPages(pages);
          }
        }
      } else {
        rebuildPages(pages);
      }
    } else {
      rebuildPages(pages);
    }
  }

  private void rebuildPages(List<Fragment> pages) {
    // Remembers the class of the page on screen before the swap and selects it again if the new
    // list still contains it. For example, showing B in [A, B] and rebuilding to [A, C, B] selects
    // index 2.
    Class pageClass = null;
    if (pagerAdapter != null && pagerAdapter.getFragments() != null && pagerAdapter.getFragments().size() > 0) {
      pageClass = pagerAdapter.getItem(viewPager.getCurrentItem()).getClass();
    }

    pagerAdapter = new FragmentTabAdapter(activity.getSupportFragmentManager());
    pagerAdapter.getFragments().addAll(pages);
    viewPager.setAdapter(pagerAdapter);

    for (int i = 0; i < pagerAdapter.getFragments().size(); i++) {
      if (pagerAdapter.getFragments().get(i).getClass().equals(pageClass)) {
        viewPager.setCurrentItem(i);
      }
    }

    // Styled after setAdapter, because the tab layout linked in setup rebuilds its tabs from the
    // new adapter; each tab gets the custom text layout and its page title.
    for (int i = 0; i < pagerAdapter.getCount(); i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      if (tab != null) {
        tab.setCustomView(R.layout.block_tab_text);
        tab.setText(pagerAdapter.getPageTitle(i));
      }
    }
  }

  public boolean selectPage(Class<? extends Fragment> pageClass) {
    Fragment fragment = findPage(pageClass);
    int position;
    if (fragment != null) {
      position = pagerAdapter.getItemPosition(fragment);
    } else {
      position = -1;
    }
    // A missing page gives position -1 and a false result, which handleDeepLink uses to choose
    // another route for redeem and channel links.
    viewPager.setCurrentItem(position);
    return position >= 0;
  }

  protected Fragment findPage(Class<? extends Fragment> pageClass) {
    // Takes the adapter from the view pager, so it must be the FragmentTabAdapter that
    // rebuildPages installed. Classes must match exactly, so a subclass of pageClass is not found.
    FragmentTabAdapter adapter = (FragmentTabAdapter) viewPager.getAdapter();
    List<Fragment> pages = adapter.getFragments();

    for (int i = 0; i < pages.size(); i++) {
      Fragment f = pages.get(i);
      if (f.getClass().equals(pageClass)) {
        return f;
      }
    }

    return null;
  }

  public void handleDeepLink(MainActivity activity, String deepLinkUrl, Bundle bundle) {
    Uri uri = Uri.parse(deepLinkUrl);
    // The route is the first path segment, not the URI scheme. A URI without path segments does
    // nothing; unknown routes do nothing.
    if (uri.getPathSegments().isEmpty()) {
      return;
    }
    String scheme = uri.getPathSegments().get(0);

    if ("earn".equals(scheme)) {
      selectPage(AppOffersFragment.class);
    } else if ("timed_offers".equals(scheme)) {
      selectPage(TimedOffersFragment.class);
    } else if ("active_timed_offers".equals(scheme)) {
      selectPage(ActiveTimedOffersFragment.class);
    } else if ("redeem".equals(scheme)) {
      // With one segment, the redeem tab opens, or RedeemActivity with request code 1004 if there
      // is no tab. With more segments, bundle must be non-null and carry "vendor_id" and
      // "denomination_id".
      if (uri.getPathSegments().size() == 1) {
        if (!selectPage(RedeemTabFragment.class)) {
          activity.startActivityForResult(RedeemActivity.createDefaultIntent(), 1004);
        }
      } else {
        if (selectPage(RedeemTabFragment.class)) {
          activity.showRedeemVendor(bundle.getString("vendor_id"), bundle.getString("denomination_id"));
        } else {
          activity.startActivityForResult(RedeemActivity.createIntent(bundle), 1004);
        }
      }
    } else if ("web_offers".equals(scheme)) {
      selectPage(WebOffersTabFragment.class);
    } else if ("channel".equals(scheme)) {
      // As the older generation's placement: the TV tab, then the channel unless it is "default";
      // without a TV tab the user is told that TV is locked.
      if (!selectPage(VideosPrerollFragment.class)) {
        Toast.makeText(activity, R.string.tv_locked, Toast.LENGTH_SHORT).show();
      } else if (uri.getPathSegments().size() > 1 && !"default".equals(bundle.getString("channel_id"))) {
        activity.openChannel(bundle.getString("channel_id"));
      }
    }
  }

  public void loadOffer(String offerId, final OfferSource source) {
    offerRepository.getOfferByIdentifier(offerId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber(this) {
          @Override
          public void onNext(Object o) {
            handleOffer((Offer) o);
          }

          public void handleOffer(Offer offer) {
            super.onNext(offer);
            showOfferDetails(offer, source);
          }
        });
  }

  public void release() {
    // Pairs with the registration in setup, so setup followed by release can be repeated.
    subscriptions.clear();

    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  public boolean isInitialized() {
    return initialized;
  }

  public abstract List<Fragment> createPages(boolean timedOffersEnabled);

  public abstract void onPageTabSelected(int position, MainActivity activity);

  public abstract void showOffer(Offer offer);

  public abstract void showOfferDetails(Offer offer, OfferSource source);

  @Override
  public void onResult(Disposable subscription) {
    subscriptions.add(subscription);
  }

  protected void clearSubscriptions() {
    subscriptions.clear();
  }

  @Subscribe
  public void onDisposeAllEvent(DisposeAllEvent event) {
    // Any DisposeAllEvent posted between setup and release clears this controller's subscriptions.
    clearSubscriptions();
  }

}
