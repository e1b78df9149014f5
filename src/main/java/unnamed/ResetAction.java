/*
 * Wraps DataRepository.performReset as an RxJava Action, so an operator that takes an Action can
 * run it on the captured service.
 */
package unnamed;

import io.reactivex.functions.Action;

final class ResetAction implements Action {

    private final DataRepository service;

    private ResetAction(DataRepository service) {
        this.service = service;
    }

    public static Action create(DataRepository service) {
        return new ResetAction(service);
    }

    @Override
    public void run() throws Exception {
        DataRepository.performReset(service);
    }
}
