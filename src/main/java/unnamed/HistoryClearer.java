/*
 * An Action that deletes every row through the sessionDao of the cache's database. clearHistory
 * wraps it so the delete waits for subscription.
 */
package unnamed;

import io.reactivex.functions.Action;

final class HistoryClearer implements Action {
    private final HistoryCache cache;

    private HistoryClearer(final HistoryCache cache) {
        this.cache = cache;
    }

    public static Action create(final HistoryCache cache) {
        return new HistoryClearer(cache);
    }

    @Override
    public void run() throws Exception {
        this.cache.database.sessionDao().deleteAll();
    }
}
