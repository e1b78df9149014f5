/*
 * Shared stateless Function used by getCounter's flatMap: each Quota read from the database
 * becomes a one-element Flowable of ActivationCounter through ActivationCounterStore.convertQuota.
 */
package unnamed;

import io.reactivex.functions.Function;

final class ActivationCounterMapper implements Function {
	private static final ActivationCounterMapper INSTANCE = new ActivationCounterMapper();

	private ActivationCounterMapper() {
	}

	public static Function getInstance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object o) throws Exception {
		return ActivationCounterStore.convertQuota((Quota) o);
	}
}
