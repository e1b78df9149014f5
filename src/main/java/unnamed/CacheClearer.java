/*
 * Wraps GiftRepositoryImpl.clearGifts in an RxJava Action bound to one repository, so the clear
 * runs only when something calls run, not when create is called.
 */
package unnamed;

import io.reactivex.functions.Action;

final class CacheClearer implements Action {
    private final GiftRepositoryImpl repository;

    private CacheClearer(final GiftRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Action create(final GiftRepositoryImpl repository) {
        return new CacheClearer(repository);
    }

    @Override
    public void run() throws Exception {
        GiftRepositoryImpl.clearGifts(this.repository);
    }
}
