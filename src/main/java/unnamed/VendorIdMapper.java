package unnamed;

import com.ixdavel.android.core.model.GiftVendor;

final class VendorIdMapper implements bxf {
    private static final VendorIdMapper INSTANCE;

    static {
        INSTANCE = new VendorIdMapper();
    }

    private VendorIdMapper() {
    }

    public static bxf getInstance() {
        return VendorIdMapper.INSTANCE;
    }

    /**
     * Input must be a GiftVendor; any other type throws ClassCastException before getVendorId
     * runs.
     */
    @Override
    public Object a(final Object o) throws Exception {
        return GiftRepositoryImpl.getVendorId((GiftVendor)o);
    }
}
