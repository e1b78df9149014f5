/*
 * Stateless Function3 that packs the three values from combineLatest in OfferWallBlock.loadOffers
 * into one OfferWallBlock.OfferData.
 */
package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;

import java.util.List;
import io.reactivex.functions.Function3;

final class OfferDataCombiner implements Function3{
  /**
   * One shared instance is enough because apply keeps no state.
   */
  private static final OfferDataCombiner INSTANCE = new OfferDataCombiner();

  private OfferDataCombiner() {
  }

  /**
   * Argument order follows the sources given to Flowable.combineLatest: app_wall, offer_wall,
   * profile.
   */
  @Override public Object apply(Object appOffers, Object wallOffers, Object profile) {
    // Sources given in another order make these casts throw ClassCastException.
    return new OfferWallBlock.OfferData((List) appOffers,(List) wallOffers,(DeviceProfile) profile);

  }

  public static Function3 instance() {
    return INSTANCE; 
 }

}
