package unnamed;

/**
 * Takes the converted record. The cast to TokenRecord requires AppInstallMapper to produce that
 * type.
 */
final class AppInstallSaver implements bxf {
    private final UsageRepositoryImpl repository;

    private AppInstallSaver(UsageRepositoryImpl repository) {
        this.repository = repository;
    }

    public static bxf create(UsageRepositoryImpl repository) {
        return new AppInstallSaver(repository);
    }

    @Override
    public Object a(Object record) throws Exception {
        return bvk.a(SaveAppInstallAction.create(repository, (TokenRecord) record))
                .a(RxSchedulers.identityCompletableMain());
    }
}
