/*
 * Action that reset's WrapCountersMapper uses to write the adjusted Quota list back through
 * offerDao().insertCounters when run; it holds the given list by reference.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Action;

final class InsertCountersAction implements Action {
	private final ActivationCounterStore store;
	private final List counters;

	private InsertCountersAction(ActivationCounterStore store, List counters) {
		this.store = store;
		this.counters = counters;
	}

	public static Action create(ActivationCounterStore store, List counters) {
		return new InsertCountersAction(store, counters);
	}

	@Override
	public void run() throws Exception {
		store.database.offerDao().insertCounters(counters);
	}
}
