/*
 * Identity Function for reset's flatMapIterable: it hands back the emitted List unchanged so each
 * Quota in it is emitted separately.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

final class ListToIterableMapper implements Function {
	private static final ListToIterableMapper INSTANCE = new ListToIterableMapper();

	private ListToIterableMapper() {
	}

	public static Function getInstance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object o) throws Exception {
		return (List) o;
	}
}
