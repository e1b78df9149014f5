/*
 * A single shared, stateless Function that casts its input to HistoryRecord and returns
 * EntityConverters.toEntity of it. saveHistory maps each record through it before the batch
 * insert.
 */
package unnamed;

import com.ixdavel.android.core.model.HistoryRecord;
import io.reactivex.functions.Function;

final class HistoryRecordConverter implements Function {
    private static final HistoryRecordConverter INSTANCE;

    static {
        INSTANCE = new HistoryRecordConverter();
    }

    private HistoryRecordConverter() {
    }

    public static Function getInstance() {
        return HistoryRecordConverter.INSTANCE;
    }

    @Override
    public Object apply(final Object o) {
        return EntityConverters.toEntity((HistoryRecord)o);
    }
}
