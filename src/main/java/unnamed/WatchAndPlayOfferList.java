/*
 * Lays out an offer screen as banner, sorted offers with one watch-and-play entry, then social
 * links. The private constructor is reachable only through the nested builder. buildItems sorts
 * the shared offer list in place with WatchAndPlayComparator and counts only non-timed offers to
 * place the entry.
 */
package unnamed;

import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;
import com.ixdavel.android.core.model.SocialLinks;
import com.ixdavel.android.core.model.WatchAndPlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WatchAndPlayOfferList extends BaseOfferList {
  /**
   * 1-based: the entry follows the second non-timed offer.
   */
  public static final List<Integer> watchAndPlayPositions = Arrays.asList(2);

  /**
   * Private, so the nested builder is the only way to create an instance.
   */
  private WatchAndPlayOfferList(List<Offer> offers, Banner banner, SocialLinks socialLinks, WatchAndPlay watchAndPlay,
                                DeviceProfile deviceProfile) {
    super(offers, banner, socialLinks, watchAndPlay, deviceProfile);
  }

  public List<Object> buildItems() {
    List<Object> items = new ArrayList<>();

    if (banner != null) {
      items.add(banner);
    }

    if (offers != null && offers.size() > 0) {
      // Reorders the caller's list in place on every call.
      Collections.sort(offers, WatchAndPlayComparator.getInstance());

      // Insertion needs the entry, a device profile and its watchAndPlayEnabled flag. Otherwise
      // the offers are copied as sorted.
      if (watchAndPlay != null && deviceProfile != null && deviceProfile.watchAndPlayEnabled) {
        // Timed offers do not count towards the insertion positions.
        int idx = 0;
        for (Offer offer : offers) {
          items.add(offer);

          if (offer.type != OfferType.TIMED) {
            // Sorted A, T(timed), B, C give A, T, B, entry, C. With fewer than two non-timed
            // offers the count never reaches 2 and no entry appears.
            idx++;
            for (Integer pos : watchAndPlayPositions) {
              if (idx == pos) {
                items.add(watchAndPlay);
              }
            }
          }
        }
      } else {
        items.addAll(offers);
      }
    }

    if (socialLinks != null) {
      items.add(socialLinks);
    }

    return items;
  }

  /**
   * Unset fields stay null, so build with nothing set yields a list whose buildItems returns no
   * items.
   */
  public static final class WatchAndPlayOfferListBuilder {
    private List<Offer> offers;
    private Banner banner;
    private SocialLinks socialLinks;
    private WatchAndPlay watchAndPlay;
    private DeviceProfile deviceProfile;

    public WatchAndPlayOfferListBuilder() {
    }

    public WatchAndPlayOfferListBuilder setOffers(List<Offer> offers) {
      this.offers = offers;
      return this;
    }

    public WatchAndPlayOfferListBuilder setBanner(Banner banner) {
      this.banner = banner;
      return this;
    }

    public WatchAndPlayOfferListBuilder setSocialLinks(SocialLinks socialLinks) {
      this.socialLinks = socialLinks;
      return this;
    }

    public WatchAndPlayOfferListBuilder setWatchAndPlay(WatchAndPlay watchAndPlay) {
      this.watchAndPlay = watchAndPlay;
      return this;
    }

    public WatchAndPlayOfferListBuilder setDeviceProfile(DeviceProfile deviceProfile) {
      this.deviceProfile = deviceProfile;
      return this;
    }

    public WatchAndPlayOfferList build() {
      // Passes the collected parts straight through.
      return new WatchAndPlayOfferList(this.offers, this.banner, this.socialLinks, this.watchAndPlay,
              this.deviceProfile);
    }
  }
}
