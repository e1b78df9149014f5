package unnamed;

final class ItemDataConverter implements bxf {
    private static final ItemDataConverter INSTANCE;

    static {
        INSTANCE = new ItemDataConverter();
    }

    private ItemDataConverter() {
    }

    public static bxf getInstance() {
        return ItemDataConverter.INSTANCE;
    }

    /**
     * Input must be a Notification2; other types throw ClassCastException before toModel runs.
     */
    @Override
    public Object a(final Object o) {
        return EntityConverters.toModel((Notification2)o);
    }
}
