package unnamed;

/**
 * Stateless. Converts one stored Purchase entity through EntityConverters.
 */
final class DenominationEntityMapper implements bxf {
    private static final DenominationEntityMapper INSTANCE = new DenominationEntityMapper();

    private DenominationEntityMapper() {
    }

    public static bxf getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object entity) {
        return EntityConverters.convert((Purchase) entity);
    }
}
