/*
 * Action that deletes every row behind the cache database's userDao, where app usage items live;
 * clearAppUsage runs it before clearing the session installs.
 */
package unnamed;

import io.reactivex.functions.Action;

final class ClearCacheAction implements Action {
    private final UsageRepositoryImpl repository;

    private ClearCacheAction(UsageRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Action create(UsageRepositoryImpl repository) {
        return new ClearCacheAction(repository);
    }

    @Override
    public void run() throws Exception {
        repository.cacheDatabase.userDao().deleteAll();
    }
}
