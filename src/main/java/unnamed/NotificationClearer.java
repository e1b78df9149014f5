package unnamed;

final class NotificationClearer implements bwz {
    private final NotificationCache cache;

    private NotificationClearer(final NotificationCache cache) {
        this.cache = cache;
    }

    public static bwz create(final NotificationCache cache) {
        return new NotificationClearer(cache);
    }

    /**
     * Clears every campaignDao() row through the database field of the bound cache.
     */
    @Override
    public void a() throws Exception {
        this.cache.database.campaignDao().deleteAll();
    }
}
