/*
 * An Action that holds one cache and one entity list. run inserts the whole list through the
 * sessionDao in a single call.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Action;

final class HistorySaveAction implements Action {
    private final HistoryCache cache;
    private final List list;

    private HistorySaveAction(final HistoryCache cache, final List list) {
        this.cache = cache;
        // Only the reference is stored, so any change made to the list before run is seen by the
        // insert.
        this.list = list;
    }

    public static Action create(final HistoryCache cache, final List list) {
        return new HistorySaveAction(cache, list);
    }

    @Override
    public void run() throws Exception {
        this.cache.database.sessionDao().insert(this.list);
    }
}
