/*
 * Action behind clearAll that removes every counter row through offerDao().deleteAll(); the
 * deletion happens only when run, at subscription of the wrapping Completable.
 */
package unnamed;

import io.reactivex.functions.Action;

final class ClearCountersAction implements Action {
	private final ActivationCounterStore store;

	private ClearCountersAction(ActivationCounterStore store) {
		this.store = store;
	}

	public static Action create(ActivationCounterStore store) {
		return new ClearCountersAction(store);
	}

	@Override
	public void run() throws Exception {
		store.database.offerDao().deleteAll();
	}
}
