/*
 * Action run when saveCounters completes: it stores the current time in milliseconds as the fetch
 * time that reset and getActivationDate later read.
 */
package unnamed;

import java.util.Date;
import io.reactivex.functions.Action;

final class UpdateTimestampAction implements Action {
	private final ActivationCounterStore store;

	private UpdateTimestampAction(ActivationCounterStore store) {
		this.store = store;
	}

	public static Action create(ActivationCounterStore store) {
		return new UpdateTimestampAction(store);
	}

	@Override
	public void run() throws Exception {
		store.preferences.setValue((new Date()).getTime());
	}
}
