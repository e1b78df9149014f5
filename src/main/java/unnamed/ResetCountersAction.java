/*
 * Action used when saveCounters gets a null or empty list: when run it deletes every row through
 * offerDao().deleteAll().
 */
package unnamed;

import io.reactivex.functions.Action;

final class ResetCountersAction implements Action {
	private final ActivationCounterStore store;

	private ResetCountersAction(ActivationCounterStore store) {
		this.store = store;
	}

	public static Action create(ActivationCounterStore store) {
		return new ResetCountersAction(store);
	}

	@Override
	public void run() throws Exception {
		store.database.offerDao().deleteAll();
	}
}
