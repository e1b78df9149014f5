package unnamed;

final class ClearGiftDataAction implements bwz {
    private final GiftRepositoryImpl repository;

    private ClearGiftDataAction(GiftRepositoryImpl repository) {
        this.repository = repository;
    }

    public static bwz create(GiftRepositoryImpl repository) {
        return new ClearGiftDataAction(repository);
    }

    @Override
    public void a() throws Exception {
        // Two separate deletes. If the first throws, the redeemed gifts are left in place.
        repository.cacheDatabase.tokenDao().deleteVendors();
        repository.cacheDatabase.tokenDao().deleteRedeemedGifts();
    }
}
