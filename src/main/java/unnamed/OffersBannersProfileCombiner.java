/*
 * Stateless singleton ThreeWayCombiner that wraps its three arguments in a Triple of offer list,
 * Banners and DeviceProfile. The casts are unchecked for the list's element type, so only a wrong
 * Banners or DeviceProfile argument fails here, with ClassCastException.
 */
package unnamed;

import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;

import java.util.List;

final class OffersBannersProfileCombiner implements ThreeWayCombiner {
  private static final OffersBannersProfileCombiner instance = new OffersBannersProfileCombiner();

  private OffersBannersProfileCombiner() {
  }

  public static ThreeWayCombiner get() {
    return instance;
  }

  @Override
  public Object combine(Object first, Object second, Object third) {
    return new Triple<List<Offer>, Banners, DeviceProfile>((List<Offer>) first, (Banners) second,
        (DeviceProfile) third);
  }
}
