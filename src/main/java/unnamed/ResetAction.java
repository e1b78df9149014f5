package unnamed;

/**
 * No-argument action that runs DataRepository.performReset on the captured service.
 */
final class ResetAction implements bwz {

    private final DataRepository service;

    private ResetAction(DataRepository service) {
        this.service = service;
    }

    public static bwz create(DataRepository service) {
        return new ResetAction(service);
    }

    @Override
    public void a() throws Exception {
        DataRepository.performReset(service);
    }
}
