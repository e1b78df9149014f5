/*
 * Shared, stateless function that converts one stored Offer2 row into a GiftVendor through
 * EntityConverters, the first step of rebuilding vendors.
 */
package unnamed;

import io.reactivex.functions.Function;

final class VendorEntityMapper implements Function {
    private static final VendorEntityMapper INSTANCE = new VendorEntityMapper();

    private VendorEntityMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object entity) {
        return EntityConverters.convert((Offer2) entity);
    }
}
