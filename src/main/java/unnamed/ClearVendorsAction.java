package unnamed;

/**
 * Deletes vendors only. Redeemed gifts stay, unlike with ClearGiftDataAction.
 */
final class ClearVendorsAction implements bwz {
    private final GiftRepositoryImpl repository;

    private ClearVendorsAction(GiftRepositoryImpl repository) {
        this.repository = repository;
    }

    public static bwz create(GiftRepositoryImpl repository) {
        return new ClearVendorsAction(repository);
    }

    @Override
    public void a() throws Exception {
        repository.cacheDatabase.tokenDao().deleteVendors();
    }
}
