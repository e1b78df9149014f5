/*
 * An Action bound to one repository and one list. run passes both to
 * GiftRepositoryImpl.insertGiftVendors.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Action;

final class SaveGiftsAction implements Action {
    private final GiftRepositoryImpl repository;
    private final List gifts;

    private SaveGiftsAction(final GiftRepositoryImpl repository, final List gifts) {
        this.repository = repository;
        this.gifts = gifts;
    }

    public static Action create(final GiftRepositoryImpl repository, final List list) {
        // Only the list reference is kept, so any changes made before run reach the insert;
        // nothing happens until run is called.
        return new SaveGiftsAction(repository, list);
    }

    @Override
    public void run() throws Exception {
        GiftRepositoryImpl.insertGiftVendors(this.repository, this.gifts);
    }
}
