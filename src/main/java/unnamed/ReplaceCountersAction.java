/*
 * Action that saveCounters, through SaveCountersMapper, uses to insert the converted counter
 * entities via offerDao().insertCounters; nothing is written until run is called.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Action;

final class ReplaceCountersAction implements Action {
	private final ActivationCounterStore store;
	private final List counters;

	private ReplaceCountersAction(ActivationCounterStore store, List counters) {
		this.store = store;
		this.counters = counters;
	}

	public static Action create(ActivationCounterStore store, List counters) {
		return new ReplaceCountersAction(store, counters);
	}

	@Override
	public void run() throws Exception {
		store.database.offerDao().insertCounters(counters);
	}
}
