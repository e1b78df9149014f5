/*
 * Action behind removeSample that deletes install records from the session database's
 * appInstallDao, matching the given id against the package key.
 */
package unnamed;

import io.reactivex.functions.Action;

final class RemoveAppInstallAction implements Action {
    private final UsageRepositoryImpl repository;
    private final String id;

    private RemoveAppInstallAction(UsageRepositoryImpl repository, String id) {
        this.repository = repository;
        this.id = id;
    }

    public static Action create(UsageRepositoryImpl repository, String id) {
        return new RemoveAppInstallAction(repository, id);
    }

    @Override
    public void run() throws Exception {
        // The id reaches deleteByPackage unchanged, including a null id.
        repository.sessionDatabase.appInstallDao().deleteByPackage(id);
    }
}
