package unnamed;

/**
 * Stateless entity-to-model converter. One shared instance is reused for every list item.
 */
final class AppUsageEntityMapper implements bxf {
    private static final AppUsageEntityMapper INSTANCE = new AppUsageEntityMapper();

    private AppUsageEntityMapper() {
    }

    public static bxf getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object entity) {
        return EntityConverters.convert((AppUsageEntity) entity);
    }
}
