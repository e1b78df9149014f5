package unnamed;

/**
 * Stateless. Turns one stored Event entity into its redeemed gift model.
 */
final class RedeemedGiftEntityMapper implements bxf {
    private static final RedeemedGiftEntityMapper INSTANCE = new RedeemedGiftEntityMapper();

    private RedeemedGiftEntityMapper() {
    }

    public static bxf getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object entity) {
        return EntityConverters.convert((Event) entity);
    }
}
