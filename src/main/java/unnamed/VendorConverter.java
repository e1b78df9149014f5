/*
 * A single shared, stateless Function that casts its input to GiftVendor and returns
 * EntityConverters.toEntity of it. An input that is not a GiftVendor throws ClassCastException.
 */
package unnamed;

import com.ixdavel.android.core.model.GiftVendor;
import io.reactivex.functions.Function;

final class VendorConverter implements Function {
    private static final VendorConverter INSTANCE;

    static {
        INSTANCE = new VendorConverter();
    }

    private VendorConverter() {
    }

    public static Function getInstance() {
        return VendorConverter.INSTANCE;
    }

    @Override
    public Object apply(final Object o) {
        return EntityConverters.toEntity((GiftVendor)o);
    }
}
