package unnamed;

/**
 * Stateless converter from one stored Offer2 entity to its model.
 */
final class VendorEntityMapper implements bxf {
    private static final VendorEntityMapper INSTANCE = new VendorEntityMapper();

    private VendorEntityMapper() {
    }

    public static bxf getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object entity) {
        return EntityConverters.convert((Offer2) entity);
    }
}
