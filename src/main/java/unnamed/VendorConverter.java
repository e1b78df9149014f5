package unnamed;

import com.ixdavel.android.core.model.GiftVendor;

final class VendorConverter implements bxf {
    private static final VendorConverter INSTANCE;

    static {
        INSTANCE = new VendorConverter();
    }

    private VendorConverter() {
    }

    public static bxf getInstance() {
        return VendorConverter.INSTANCE;
    }

    /**
     * Input must be a GiftVendor; any other type fails the cast before EntityConverters.toEntity
     * is called.
     */
    @Override
    public Object a(final Object o) {
        return EntityConverters.toEntity((GiftVendor)o);
    }
}
