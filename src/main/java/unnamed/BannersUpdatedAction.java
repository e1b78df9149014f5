package unnamed;

import io.reactivex.functions.Action;

/**
 * Forwards to IxdavelRepository.postBannersUpdated with the values captured at creation.
 */
final class BannersUpdatedAction implements Action {

    private final IxdavelRepository repository;

    private BannersUpdatedAction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Action create(IxdavelRepository repository) {
        return new BannersUpdatedAction(repository);
    }

    @Override
    public void run() throws Exception {
        IxdavelRepository.postBannersUpdated(repository);
    }
}
