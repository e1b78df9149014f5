package unnamed;

final class CacheClearer implements bwz {
    private final GiftRepositoryImpl repository;

    private CacheClearer(final GiftRepositoryImpl repository) {
        this.repository = repository;
    }

    public static bwz create(final GiftRepositoryImpl repository) {
        return new CacheClearer(repository);
    }

    /**
     * Calls clearGifts on the repository bound at creation; nothing else is captured or changed.
     */
    @Override
    public void a() throws Exception {
        GiftRepositoryImpl.clearGifts(this.repository);
    }
}
