package unnamed;

/**
 * Stateless. The single shared instance turns one stored sample entity into its model.
 */
final class UsageSampleEntityMapper implements bxf {
    private static final UsageSampleEntityMapper INSTANCE = new UsageSampleEntityMapper();

    private UsageSampleEntityMapper() {
    }

    public static bxf getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object entity) {
        return EntityConverters.convert((UsageSampleEntity) entity);
    }
}
