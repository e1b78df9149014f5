package unnamed;

final class ItemConverter implements bxf {
    private static final ItemConverter INSTANCE;

    static {
        INSTANCE = new ItemConverter();
    }

    private ItemConverter() {
    }

    public static bxf getInstance() {
        return ItemConverter.INSTANCE;
    }

    /**
     * Accepts only an Event; other inputs throw ClassCastException at the cast.
     */
    @Override
    public Object a(final Object o) {
        return EntityConverters.toModel((Event)o);
    }
}
