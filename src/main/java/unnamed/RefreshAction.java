/*
 * Wraps DataRepository.performRefresh as an RxJava Action, so an operator that takes an Action can
 * run it against the captured service.
 */
package unnamed;

import io.reactivex.functions.Action;

final class RefreshAction implements Action {

    private final DataRepository service;

    private RefreshAction(DataRepository service) {
        this.service = service;
    }

    public static Action create(DataRepository service) {
        return new RefreshAction(service);
    }

    @Override
    public void run() throws Exception {
        DataRepository.performRefresh(service);
    }
}
