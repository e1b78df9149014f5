/*
 * Function that takes the entity list collected by saveCounters and wraps its insertion, through
 * ReplaceCountersAction, in a Completable composed with RxSchedulers.ioCompletable(); the insert
 * runs at subscription.
 */
package unnamed;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class SaveCountersMapper implements Function {
	private final ActivationCounterStore store;

	private SaveCountersMapper(ActivationCounterStore store) {
		this.store = store;
	}

	public static Function create(ActivationCounterStore store) {
		return new SaveCountersMapper(store);
	}

	@Override
	public Object apply(Object o) throws Exception {
		return Completable.fromAction(ReplaceCountersAction.create(store, (List) o)).compose(RxSchedulers.ioCompletable());
	}
}
