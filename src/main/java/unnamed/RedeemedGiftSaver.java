/*
 * An Action bound to one repository and one RedeemedGift. run passes both to
 * GiftRepositoryImpl.saveRedeemedGift.
 */
package unnamed;

import com.ixdavel.android.core.model.RedeemedGift;
import io.reactivex.functions.Action;

final class RedeemedGiftSaver implements Action {
    private final GiftRepositoryImpl repository;
    private final RedeemedGift gift;

    private RedeemedGiftSaver(final GiftRepositoryImpl repository, final RedeemedGift gift) {
        this.repository = repository;
        this.gift = gift;
    }

    public static Action create(final GiftRepositoryImpl repository, final RedeemedGift redeemedGift) {
        // Nothing is saved here; the save waits until run is called, so wrapping the action in a
        // Completable defers it until subscription.
        return new RedeemedGiftSaver(repository, redeemedGift);
    }

    @Override
    public void run() throws Exception {
        GiftRepositoryImpl.saveRedeemedGift(this.repository, this.gift);
    }
}
