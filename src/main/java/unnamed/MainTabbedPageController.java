package unnamed;

import android.support.v4.app.Fragment;

import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.preroll.VideosPrerollFragment;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the main screen: app offers, or the two timed offer tabs when the profile enables
 * timed offers, then web offers and redeem.
 */
public class MainTabbedPageController extends TabbedPageController {

  public MainTabbedPageController(IxdavelRepository offerRepository, DataStore userSession,
      AnalyticsInitializer analytics, AppSettings preferences) {
    super(offerRepository, userSession, analytics, preferences);
  }

  @Override
  public List<Fragment> createPages(boolean timedOffersEnabled) {
    List<Fragment> pages = new ArrayList<>();
    // With timed offers on, the apps tab is the timed offers list (both are titled "Apps").
    if (timedOffersEnabled) {
      pages.add(new TimedOffersFragment());
      pages.add(ActiveTimedOffersFragment.newInstance());
    } else {
      pages.add(AppOffersFragment.newInstance());
    }
    // The older generation's placement (FMAMainActivityPlacementStrategy.addVideoTabs): with TV
    // enabled in the device profile, the TV tab follows the apps tabs, before the web offers.
    DeviceProfile profile = activity.placementStrategy.deviceProfile;
    if (profile != null && profile.tvEnabled) {
      pages.add(VideosPrerollFragment.newInstance(null, false, true));
    }
    pages.add(WebOffersTabFragment.newInstance());
    pages.add(RedeemTabFragment.newInstance(false));
    return pages;
  }

  @Override
  public void onPageTabSelected(int position, MainActivity activity) {
    activity.hideKeyboard();
  }

  @Override
  public void showOffer(Offer offer) {
    showOfferDetails(offer, OfferSource.APPS);
  }

  @Override
  public void showOfferDetails(Offer offer, OfferSource source) {
    if (activity == null || !activity.isAlive()) {
      return;
    }
    if (offer.type == OfferType.TIMED) {
      new TimedOfferDialog(activity, offer).build().show();
    } else {
      new OfferInstallDialog(activity, offer, source).build().show();
    }
  }
}
