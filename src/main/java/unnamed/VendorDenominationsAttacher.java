/*
 * Function that sets the converted denominations list on the vendor it was built with and returns
 * that same vendor, so the input object is changed in place rather than copied.
 */
package unnamed;

import com.ixdavel.android.core.model.GiftVendor;

import java.util.List;
import io.reactivex.functions.Function;

final class VendorDenominationsAttacher implements Function {
    private final GiftVendor vendor;

    private VendorDenominationsAttacher(GiftVendor vendor) {
        this.vendor = vendor;
    }

    public static Function create(GiftVendor vendor) {
        return new VendorDenominationsAttacher(vendor);
    }

    @Override
    public Object apply(Object denominations) throws Exception {
        vendor.denominations = (List) denominations;
        return vendor;
    }
}
