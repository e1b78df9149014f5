/*
 * Orders gift vendors by their integer order field, lowest first, through one shared instance that
 * holds no state.
 */
package unnamed;

import com.ixdavel.android.core.model.GiftVendor;

import java.util.Comparator;

final class VendorOrderComparator implements Comparator<GiftVendor> {
    private VendorOrderComparator() {}

    private static final VendorOrderComparator INSTANCE = new VendorOrderComparator();

    public static Comparator getInstance() {
        return INSTANCE;
    }

    public int compare(GiftVendor o1, GiftVendor o2) {
        // Integer.compareTo avoids the overflow that subtracting two extreme ints could cause.
        return Integer.valueOf(o1.order).compareTo(o2.order);
    }
}
