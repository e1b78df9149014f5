/*
 * Action that AppInstallSaver builds for one converted install; run inserts the TokenRecord into
 * the session database's appInstallDao, the same DAO ClearSessionAction2 empties and
 * RemoveAppInstallAction deletes from.
 */
package unnamed;

import io.reactivex.functions.Action;

final class SaveAppInstallAction implements Action {
    private final UsageRepositoryImpl repository;
    private final TokenRecord token;

    private SaveAppInstallAction(UsageRepositoryImpl repository, TokenRecord token) {
        this.repository = repository;
        this.token = token;
    }

    public static Action create(UsageRepositoryImpl repository, TokenRecord token) {
        return new SaveAppInstallAction(repository, token);
    }

    @Override
    public void run() throws Exception {
        repository.sessionDatabase.appInstallDao().insert(token);
    }
}
