package unnamed;

import io.reactivex.functions.Action;

/**
 * Forwards to IxdavelRepository.postShareStatisticUpdated with the values captured at creation.
 */
final class ShareStatisticUpdatedAction implements Action {

    private final IxdavelRepository repository;

    private ShareStatisticUpdatedAction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Action create(IxdavelRepository repository) {
        return new ShareStatisticUpdatedAction(repository);
    }

    @Override
    public void run() throws Exception {
        IxdavelRepository.postShareStatisticUpdated(repository);
    }
}
