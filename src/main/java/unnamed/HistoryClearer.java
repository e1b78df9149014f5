package unnamed;

final class HistoryClearer implements bwz {
    private final HistoryCache cache;

    private HistoryClearer(final HistoryCache cache) {
        this.cache = cache;
    }

    public static bwz create(final HistoryCache cache) {
        return new HistoryClearer(cache);
    }

    /**
     * Runs sessionDao().deleteAll() through the cache's package-private database field.
     */
    @Override
    public void a() throws Exception {
        this.cache.database.sessionDao().deleteAll();
    }
}
