/*
 * Lays out an offer screen as one ordered item list: optional hint, banner, offers sorted by order
 * with a trailer slotted in, then social links. The nested builder collects the parts and build
 * passes them to the package-private constructor. buildItems sorts the shared offer list in place
 * on every call.
 */
package unnamed;

import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Hint;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.SocialLinks;
import com.ixdavel.android.core.model.Trailer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TrailerOfferList extends BaseOfferList {
  /**
   * Counts are 1-based: position 1 puts the trailer right after the first offer.
   */
  public static final List<Integer> trailerPositions = Arrays.asList(1);

  protected Trailer trailer;
  protected Hint hint;

  TrailerOfferList(List<Offer> offers, Banner banner, SocialLinks socialLinks, Trailer trailer, Hint hint,
                   DeviceProfile deviceProfile) {
    // No watch-and-play entry is kept for this layout.
    super(offers, banner, socialLinks, null, deviceProfile);
    this.trailer = trailer;
    this.hint = hint;
  }

  public List<Object> buildItems() {
    List<Object> items = new ArrayList<>();

    if (hint != null) {
      items.add(hint);
    }

    if (banner != null) {
      items.add(banner);
    }

    if (offers != null && offers.size() > 0) {
      // Sorts the caller's list in place, so getOffers returns the sorted order afterwards.
      Collections.sort(offers, TrailerComparator.getInstance());

      // The trailer appears only when a trailer, a device profile and its trailerEnabled flag are
      // all present. Otherwise the offers go in unchanged.
      if (trailer != null && deviceProfile != null && deviceProfile.trailerEnabled) {
        int idx = 0;
        for (Offer offer : offers) {
          items.add(offer);

          // Counting after adding means position 1 matches right after the first offer. Offers A,
          // B, C give A, trailer, B, C. Timed offers count here too.
          idx++;
          for (Integer pos : trailerPositions) {
            if (idx == pos) {
              items.add(trailer);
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

  public void setHintEnabled(boolean enabled) {
    // Any hint from the builder is replaced, by a new Hint or by null.
    this.hint = enabled ? new Hint() : null;
  }

  /**
   * Fields left unset stay null, so building with nothing set yields a list whose buildItems
   * returns no items.
   */
  public static final class TrailerOfferListBuilder {
    private List<Offer> offers;
    private Banner banner;
    private SocialLinks socialLinks;
    private Trailer trailer;
    private Hint hint;
    private DeviceProfile deviceProfile;

    public TrailerOfferListBuilder() {
    }

    public TrailerOfferListBuilder setOffers(List<Offer> offers) {
      this.offers = offers;
      return this;
    }

    public TrailerOfferListBuilder setBanner(Banner banner) {
      this.banner = banner;
      return this;
    }

    public TrailerOfferListBuilder setSocialLinks(SocialLinks socialLinks) {
      this.socialLinks = socialLinks;
      return this;
    }

    public TrailerOfferListBuilder setTrailer(Trailer trailer) {
      this.trailer = trailer;
      return this;
    }

    public TrailerOfferListBuilder setHint(Hint hint) {
      this.hint = hint;
      return this;
    }

    public TrailerOfferListBuilder setDeviceProfile(DeviceProfile deviceProfile) {
      this.deviceProfile = deviceProfile;
      return this;
    }

    public TrailerOfferList build() {
      return new TrailerOfferList(this.offers, this.banner, this.socialLinks, this.trailer,
              this.hint, this.deviceProfile);
    }
  }
}
