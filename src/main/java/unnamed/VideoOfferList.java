/*
 * Lays out an offer screen as banner, sorted offers with a watch-and-play entry at fixed counts,
 * an optional take-one video tag, then social links. buildItems sorts the shared offer list in
 * place with OfferOrderComparator, then walks it once. Only non-timed offers advance the count
 * that positions the entry.
 */
package unnamed;

import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;
import com.ixdavel.android.core.model.SocialLinks;
import com.ixdavel.android.core.model.TakeOneVideoTag;
import com.ixdavel.android.core.model.WatchAndPlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VideoOfferList extends BaseOfferList {
  /**
   * 1-based counts of non-timed offers after which the entry is inserted: after the first and
   * after the fifth.
   */
  public static final List<Integer> videoPositions = Arrays.asList(1, 5);

  /**
   * When present it goes after all offers and before social links.
   */
  TakeOneVideoTag takeOneVideo;

  VideoOfferList(List<Offer> offers, Banner banner, SocialLinks socialLinks, WatchAndPlay watchAndPlay,
                 DeviceProfile deviceProfile, TakeOneVideoTag takeOneVideo) {
    super(offers, banner, socialLinks, watchAndPlay, deviceProfile);
    this.takeOneVideo = takeOneVideo;
  }

  public List<Object> buildItems() {
    List<Object> items = new ArrayList<>();

    if (banner != null) {
      items.add(banner);
    }

    if (offers != null && offers.size() > 0) {
      // The caller's list is reordered in place, and getOffers shows the sorted order afterwards.
      Collections.sort(offers, OfferOrderComparator.getInstance());

      // Insertion needs the entry, a device profile and its watchAndPlayEnabled flag. Otherwise
      // offers are copied as sorted.
      if (watchAndPlay != null && deviceProfile != null && deviceProfile.watchAndPlayEnabled) {
        // Timed offers do not count towards the insertion positions.
        int idx = 0;
        for (Offer offer : offers) {
          items.add(offer);

          if (offer.type != OfferType.TIMED) {
            // Sorted A, T(timed), B, C, D, E give A, entry, T, B, C, D, E, entry. T leaves the
            // count at 1, E reaches 5, and the same entry object appears twice.
            idx++;
            for (Integer pos : videoPositions) {
              if (idx == pos) {
                items.add(watchAndPlay);
              }
            }
          }
        }
      } else {
        // Without the entry conditions no entry is inserted at either position.
        items.addAll(offers);
      }
    }

    if (takeOneVideo != null) {
      items.add(takeOneVideo);
    }

    if (socialLinks != null) {
      items.add(socialLinks);
    }

    return items;
  }

  /**
   * Fields left unset stay null when build runs.
   */
  public static final class VideoOfferListBuilder {
    private List<Offer> offers;
    private Banner banner;
    private SocialLinks socialLinks;
    private WatchAndPlay watchAndPlay;
    private DeviceProfile deviceProfile;
    private TakeOneVideoTag takeOneVideo;

    public VideoOfferListBuilder() {
    }

    public VideoOfferListBuilder setOffers(List<Offer> offers) {
      this.offers = offers;
      return this;
    }

    public VideoOfferListBuilder setBanner(Banner banner) {
      this.banner = banner;
      return this;
    }

    public VideoOfferListBuilder setSocialLinks(SocialLinks socialLinks) {
      this.socialLinks = socialLinks;
      return this;
    }

    public VideoOfferListBuilder setWatchAndPlay(WatchAndPlay watchAndPlay) {
      this.watchAndPlay = watchAndPlay;
      return this;
    }

    public VideoOfferListBuilder setDeviceProfile(DeviceProfile deviceProfile) {
      this.deviceProfile = deviceProfile;
      return this;
    }

    public VideoOfferList build() {
      return new VideoOfferList(this.offers, this.banner, this.socialLinks, this.watchAndPlay,
              this.deviceProfile, this.takeOneVideo);
    }
  }
}
