/*
 * Action that deletes all gift vendors through the cache database's tokenDao; saveGiftVendors runs
 * it instead of a write when handed a null or empty vendor list.
 */
package unnamed;

import io.reactivex.functions.Action;

final class ClearVendorsAction implements Action {
    private final GiftRepositoryImpl repository;

    private ClearVendorsAction(GiftRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Action create(GiftRepositoryImpl repository) {
        return new ClearVendorsAction(repository);
    }

    @Override
    public void run() throws Exception {
        repository.cacheDatabase.tokenDao().deleteVendors();
    }
}
