package com.brarevio.v3;

import android.support.annotation.NonNull;

import com.brarevio.internal.ads.AdLoader;
import com.brarevio.internal.ads.SpotMarketRequest;
import com.brarevio.internal.beacons.BeaconDumper;
import com.brarevio.internal.controllers.AdController;
import com.brarevio.internal.util.Assert;
import com.brarevio.internal.vast.Ad;
import com.brarevio.internal.videoview.VideoAdViewController;
import com.brarevio.v3.view.PresentationController;
import com.brarevio.v3.view.SpotXAdView;

/**
 * An ad object used for rendering SpotX ads within playback scenarios
 */
public class SpotXAd {

  /**
   * The duration of the ad
   */
  public final double duration;

  /**
   * The price of the ad
   */
  public final double price;

  /**
   * The title of the ad
   */
  @NonNull public final String title;

  /**
   * The underlying VAST ad, reachable only through Friend.getVastAd.
   */
  private final Ad _ad;

  /**
   * Create a new SpotXAd with a reference Ad
   *
   * @param ad must not be null
   */
  private SpotXAd(@NonNull Ad ad) {
    // title, duration and price are read from the Ad once, here.
    Assert.test(ad != null, "Ad must not be null");

    this.title = ad.title;
    this.duration = ad.duration;
    this.price = ad.price;

    this._ad = ad;
  }

  /**
   * Class with access to SpotX internal fields.
   */
  public static class Friend {

    /**
     * Fetch an Ad object of a known SpotXAd instance
     *
     * @param self The ad to convert
     * @return Returns the underlying VAST ad
     */
    @NonNull public Ad getVastAd(SpotXAd self) {
      return self._ad;
    }

    /**
     * Create a new SpotXAd from the provided VAST ad.
     *
     * @param ad The ad to convert
     * @return The SpotX ad result
     */
    @NonNull public SpotXAd newSpotXAd(@NonNull Ad ad) {
      return new SpotXAd(ad);
    }

    /**
     * Private, so the single accessor below is the only Friend instance.
     */
    private Friend() {}
  }

  private static final Friend accessor = new Friend();

  /**
   * Create a more privileged accessor of sensitive SpotXAd fields. This access is limited to SDK
   * constructs only.
   *
   * @param view The view requesting access
   * @return Returns the friend accessor of this SpotXAd
   */
  public static final Friend friend(SpotXAdView view) {
    return accessor;
  }

  public static final Friend friend(AdLoader loader) {
    return accessor;
  }

  public static final Friend friend(VideoAdViewController vac) {
    return accessor;
  }

  public static final Friend friend(PresentationController pc) {
    return accessor;
  }

  public static final Friend friend(SpotMarketRequest smr) {
    return accessor;
  }

  public static final Friend friend(BeaconDumper bd) {
    return accessor;
  }

  public static final Friend friend(AdController ac) {
    return accessor;
  }
}
