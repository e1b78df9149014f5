package unnamed;

import java.util.List;

/**
 * Inserts the whole list in a single DAO call. This action adds rows and clears nothing first.
 */
final class SaveRedeemedGiftsAction implements bwz {
    private final GiftRepositoryImpl repository;
    private final List<Event> gifts;

    private SaveRedeemedGiftsAction(GiftRepositoryImpl repository, List<Event> gifts) {
        this.repository = repository;
        this.gifts = gifts;
    }

    public static bwz create(GiftRepositoryImpl repository, List<Event> gifts) {
        return new SaveRedeemedGiftsAction(repository, gifts);
    }

    @Override
    public void a() throws Exception {
        repository.cacheDatabase.tokenDao().insertRedeemedGifts(gifts);
    }
}
