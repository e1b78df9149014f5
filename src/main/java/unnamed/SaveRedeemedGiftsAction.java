/*
 * Action wrapped by the static deleteGifts helper of GiftRepositoryImpl; run inserts the full list
 * of Event rows through the cache database's tokenDao, the rows getRedeemedGifts reads and
 * clearGifts deletes.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Action;

final class SaveRedeemedGiftsAction implements Action {
    private final GiftRepositoryImpl repository;
    private final List<Event> gifts;

    private SaveRedeemedGiftsAction(GiftRepositoryImpl repository, List<Event> gifts) {
        this.repository = repository;
        this.gifts = gifts;
    }

    public static Action create(GiftRepositoryImpl repository, List<Event> gifts) {
        return new SaveRedeemedGiftsAction(repository, gifts);
    }

    @Override
    public void run() throws Exception {
        repository.cacheDatabase.tokenDao().insertRedeemedGifts(gifts);
    }
}
