package unnamed;

/**
 * Removes one record by id from the same session DAO that SaveAppInstallAction inserts into.
 */
final class RemoveAppInstallAction implements bwz {
    private final UsageRepositoryImpl repository;
    private final String id;

    private RemoveAppInstallAction(UsageRepositoryImpl repository, String id) {
        this.repository = repository;
        this.id = id;
    }

    public static bwz create(UsageRepositoryImpl repository, String id) {
        return new RemoveAppInstallAction(repository, id);
    }

    @Override
    public void a() throws Exception {
        repository.sessionDatabase.offerLocalDataDao().remove(id);
    }
}
