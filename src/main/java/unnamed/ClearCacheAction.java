package unnamed;

/**
 * Removes every row from the cache database's userDao. clearAppUsage uses it.
 */
final class ClearCacheAction implements bwz {
    private final UsageRepositoryImpl repository;

    private ClearCacheAction(UsageRepositoryImpl repository) {
        this.repository = repository;
    }

    public static bwz create(UsageRepositoryImpl repository) {
        return new ClearCacheAction(repository);
    }

    @Override
    public void a() throws Exception {
        repository.cacheDatabase.userDao().deleteAll();
    }
}
