/*
 * Function at the end of reset: it takes the adjusted Quota list and wraps its insertion, via
 * InsertCountersAction, in a Completable composed with RxSchedulers.ioCompletable().
 */
package unnamed;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class WrapCountersMapper implements Function {
	private final ActivationCounterStore store;

	private WrapCountersMapper(ActivationCounterStore store) {
		this.store = store;
	}

	public static Function create(ActivationCounterStore store) {
		return new WrapCountersMapper(store);
	}

	@Override
	public Object apply(Object o) throws Exception {
		return Completable.fromAction(InsertCountersAction.create(store, (List) o)).compose(RxSchedulers.ioCompletable());
	}
}
