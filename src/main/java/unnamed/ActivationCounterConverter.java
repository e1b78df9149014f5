/*
 * Shared stateless Function that turns one ActivationCounter into its database entity via
 * EntityConverters.toEntity; saveCounters maps every counter through it before the list is
 * inserted.
 */
package unnamed;

import com.ixdavel.android.core.model.ActivationCounter;
import io.reactivex.functions.Function;

final class ActivationCounterConverter implements Function {
	private static final ActivationCounterConverter INSTANCE = new ActivationCounterConverter();

	private ActivationCounterConverter() {
	}

	public static Function getInstance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object o) {
		return EntityConverters.toEntity((ActivationCounter) o);
	}
}
