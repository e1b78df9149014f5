package unnamed;

import com.ixdavel.android.core.model.HistoryRecord;

final class HistoryRecordConverter implements bxf {
    private static final HistoryRecordConverter INSTANCE;

    static {
        INSTANCE = new HistoryRecordConverter();
    }

    private HistoryRecordConverter() {
    }

    public static bxf getInstance() {
        return HistoryRecordConverter.INSTANCE;
    }

    /**
     * Stateless single instance; input must be a HistoryRecord, which EntityConverters.toEntity
     * turns into an entity.
     */
    @Override
    public Object a(final Object o) {
        return EntityConverters.toEntity((HistoryRecord)o);
    }
}
