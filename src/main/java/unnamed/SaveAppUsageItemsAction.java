package unnamed;

import java.util.List;

/**
 * Inserts the whole converted list in one DAO call into the cache database, the store
 * getAppUsageItems reads.
 */
final class SaveAppUsageItemsAction implements bwz {
    private final UsageRepositoryImpl repository;
    private final List<AppUsageEntity> items;

    private SaveAppUsageItemsAction(UsageRepositoryImpl repository, List<AppUsageEntity> items) {
        this.repository = repository;
        this.items = items;
    }

    public static bwz create(UsageRepositoryImpl repository, List<AppUsageEntity> items) {
        return new SaveAppUsageItemsAction(repository, items);
    }

    @Override
    public void a() throws Exception {
        repository.cacheDatabase.userDao().insert(items);
    }
}
