package unnamed;

import com.ixdavel.android.core.model.GiftVendor;

import java.util.List;

final class VendorDenominationsAttacher implements bxf {
    private final GiftVendor vendor;

    private VendorDenominationsAttacher(GiftVendor vendor) {
        this.vendor = vendor;
    }

    public static bxf create(GiftVendor vendor) {
        return new VendorDenominationsAttacher(vendor);
    }

    @Override
    public Object a(Object denominations) throws Exception {
        // Mutates the vendor given at creation, so each instance should serve only that one
        // vendor's list.
        vendor.denominations = (List) denominations;
        return vendor;
    }
}
