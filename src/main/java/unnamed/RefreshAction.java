package unnamed;

/**
 * No-argument action that runs DataRepository.performRefresh on the captured service.
 */
final class RefreshAction implements bwz {

    private final DataRepository service;

    private RefreshAction(DataRepository service) {
        this.service = service;
    }

    public static bwz create(DataRepository service) {
        return new RefreshAction(service);
    }

    @Override
    public void a() throws Exception {
        DataRepository.performRefresh(service);
    }
}
