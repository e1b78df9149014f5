/*
 * RxJava mapping step that numbers gift vendors by their position and passes the same object on.
 */
package unnamed;

import com.ixdavel.android.core.model.GiftVendors;
import io.reactivex.functions.Function;

public class GiftVendorIndexer implements Function<GiftVendors, GiftVendors> {
  @Override
  public GiftVendors apply(GiftVendors giftVendors) throws Exception {
    if (giftVendors != null) {
      for (int idx = 0; idx < giftVendors.size(); idx++) {
        // Position becomes order, e.g. the third vendor gets order 2. A null input passes through
        // unchanged.
        giftVendors.get(idx).order = idx;
      }
    }
    return giftVendors;
  }
}
