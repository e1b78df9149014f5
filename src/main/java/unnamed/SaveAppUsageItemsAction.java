/*
 * Action created by AppUsageItemsSaver that inserts a whole list of AppUsageEntity rows into the
 * cache database's userDao in one call; ClearCacheAction empties that DAO and getAppUsageItems
 * reads it back.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Action;

final class SaveAppUsageItemsAction implements Action {
    private final UsageRepositoryImpl repository;
    private final List<AppUsageEntity> items;

    private SaveAppUsageItemsAction(UsageRepositoryImpl repository, List<AppUsageEntity> items) {
        this.repository = repository;
        this.items = items;
    }

    public static Action create(UsageRepositoryImpl repository, List<AppUsageEntity> items) {
        return new SaveAppUsageItemsAction(repository, items);
    }

    @Override
    public void run() throws Exception {
        repository.cacheDatabase.userDao().insert(items);
    }
}
