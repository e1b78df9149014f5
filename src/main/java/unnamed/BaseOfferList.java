/*
 * Common holder for the parts of an offer screen: the offer list plus optional banner, social
 * links, watch-and-play entry and device profile. Subclasses read these protected fields in their
 * own buildItems to lay out one flat item list.
 */
package unnamed;

import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.SocialLinks;
import com.ixdavel.android.core.model.WatchAndPlay;

import java.util.List;

public abstract class BaseOfferList {

  /**
   * Subclasses sort this list in place while building items, so getOffers and the caller that
   * supplied the list both see the reordered list afterwards.
   */
  protected List<Offer> offers;
  protected Banner banner;
  protected SocialLinks socialLinks;
  /**
   * Has no getter here; only subclasses read it, and TrailerOfferList always passes null.
   */
  protected WatchAndPlay watchAndPlay;
  protected DeviceProfile deviceProfile;

  public BaseOfferList(List<Offer> offers, Banner banner, SocialLinks socialLinks, WatchAndPlay watchAndPlay,
                       DeviceProfile deviceProfile) {
    this.offers = offers;
    this.banner = banner;
    this.socialLinks = socialLinks;
    this.watchAndPlay = watchAndPlay;
    this.deviceProfile = deviceProfile;
  }

  public List<Offer> getOffers() {
    return offers;
  }

  public Banner getBanner() {
    return banner;
  }

  public DeviceProfile getDeviceProfile() {
    return deviceProfile;
  }
}
