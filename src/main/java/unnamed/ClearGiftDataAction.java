/*
 * Action behind clearGifts that empties both gift tables of the cache database through tokenDao,
 * deleting vendors first and redeemed gifts second.
 */
package unnamed;

import io.reactivex.functions.Action;

final class ClearGiftDataAction implements Action {
    private final GiftRepositoryImpl repository;

    private ClearGiftDataAction(GiftRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Action create(GiftRepositoryImpl repository) {
        return new ClearGiftDataAction(repository);
    }

    @Override
    public void run() throws Exception {
        // The deletes run one after the other, so if the first throws, the second never runs and
        // redeemed gifts remain.
        repository.cacheDatabase.tokenDao().deleteVendors();
        repository.cacheDatabase.tokenDao().deleteRedeemedGifts();
    }
}
