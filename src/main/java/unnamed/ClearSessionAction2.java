package unnamed;

/**
 * Removes every row from the session database's offerLocalDataDao, where install records are
 * saved.
 */
final class ClearSessionAction2 implements bwz {
    private final UsageRepositoryImpl repository;

    private ClearSessionAction2(UsageRepositoryImpl repository) {
        this.repository = repository;
    }

    public static bwz create(UsageRepositoryImpl repository) {
        return new ClearSessionAction2(repository);
    }

    @Override
    public void a() throws Exception {
        repository.sessionDatabase.offerLocalDataDao().deleteAll();
    }
}
