package unnamed;

import io.reactivex.functions.Action;

/**
 * Removes every row from the session database's appInstallDao, where install records are
 * saved.
 */
final class ClearSessionAction2 implements Action {
    private final UsageRepositoryImpl repository;

    private ClearSessionAction2(UsageRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Action create(UsageRepositoryImpl repository) {
        return new ClearSessionAction2(repository);
    }

    @Override
    public void run() throws Exception {
        repository.sessionDatabase.appInstallDao().deleteAll();
    }
}
