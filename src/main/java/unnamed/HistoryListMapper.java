package unnamed;

import java.util.List;

final class HistoryListMapper implements bxf {
    private static final HistoryListMapper INSTANCE;

    static {
        INSTANCE = new HistoryListMapper();
    }

    private HistoryListMapper() {
    }

    public static bxf getInstance() {
        return HistoryListMapper.INSTANCE;
    }

    /**
     * Input must be a List; each element goes through DataConverter, which expects Article items.
     */
    @Override
    public Object a(final Object o) throws Exception {
        return bvr.a((List)o).i(DataConverter.getInstance()).j().c();
    }
}
