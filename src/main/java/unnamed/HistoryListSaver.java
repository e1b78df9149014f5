package unnamed;

import java.util.List;

final class HistoryListSaver implements bxf {
    private final HistoryCache cache;

    private HistoryListSaver(final HistoryCache cache) {
        this.cache = cache;
    }

    public static bxf create(final HistoryCache cache) {
        return new HistoryListSaver(cache);
    }

    /**
     * Input must be a List; each call creates a new HistorySaveAction for that list and this
     * cache.
     */
    @Override
    public Object a(final Object o) throws Exception {
        return bvk.a(HistorySaveAction.create(this.cache, (List)o)).a(RxSchedulers.identityCompletableMain());
    }
}
