package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;

import java.util.List;

final class OfferDataCombiner implements bxg{
  private static final OfferDataCombiner INSTANCE = new OfferDataCombiner();

  private OfferDataCombiner() {
  }

  /**
   * Argument order follows the sources given to bvr.a: app_wall, offer_wall, profile.
   */
  @Override public Object a(Object appOffers, Object wallOffers, Object profile) {
    return new OfferWallBlock.OfferData((List) appOffers,(List) wallOffers,(DeviceProfile) profile);

  }

  public static bxg instance() {
    return INSTANCE; 
 }

}
