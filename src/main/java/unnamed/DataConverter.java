package unnamed;

final class DataConverter implements bxf {
    private static final DataConverter INSTANCE;

    static {
        INSTANCE = new DataConverter();
    }

    private DataConverter() {
    }

    public static bxf getInstance() {
        return DataConverter.INSTANCE;
    }

    /**
     * Input must be an Article; anything else fails the cast with ClassCastException.
     */
    @Override
    public Object a(final Object o) {
        return EntityConverters.toModel((Article)o);
    }
}
