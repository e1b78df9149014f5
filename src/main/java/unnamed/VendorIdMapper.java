/*
 * A single shared, stateless Function that casts its input to GiftVendor and returns whatever
 * GiftRepositoryImpl.getVendorId gives for it, turning a stream of vendors into those values.
 */
package unnamed;

import com.ixdavel.android.core.model.GiftVendor;
import io.reactivex.functions.Function;

final class VendorIdMapper implements Function {
    private static final VendorIdMapper INSTANCE;

    static {
        INSTANCE = new VendorIdMapper();
    }

    private VendorIdMapper() {
    }

    public static Function getInstance() {
        return VendorIdMapper.INSTANCE;
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return GiftRepositoryImpl.getVendorId((GiftVendor)o);
    }
}
