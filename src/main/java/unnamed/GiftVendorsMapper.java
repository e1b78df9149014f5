package unnamed;

import com.ixdavel.android.core.model.GiftVendors;
import io.reactivex.functions.Function;

/**
 * Numbers the vendors in the order the server sent them, so the stored list keeps that order.
 */
final class GiftVendorsMapper implements Function<GiftVendors, GiftVendors> {

    @Override
    public GiftVendors apply(GiftVendors vendors) throws Exception {
        for (int index = 0; index < vendors.size(); index++) {
            vendors.get(index).order = index;
        }
        return vendors;
    }
}
