/*
 * The flatMap step of getHistory: it turns one list of rows into a one-item Flowable holding the
 * list of models, converting each row with DataConverter. An empty row list yields one empty list.
 */
package unnamed;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class HistoryListMapper implements Function {
    private static final HistoryListMapper INSTANCE;

    static {
        INSTANCE = new HistoryListMapper();
    }

    private HistoryListMapper() {
    }

    public static Function getInstance() {
        return HistoryListMapper.INSTANCE;
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return Flowable.fromIterable((List)o).map(DataConverter.getInstance()).toList().toFlowable();
    }
}
