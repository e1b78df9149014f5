/*
 * Shared function that hands a List on as an Iterable, which lets VendorDenominationSaver's
 * flatMapIterable emit each stored Purchase row one at a time.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

final class ListToIterableMapper2 implements Function {
    private static final ListToIterableMapper2 INSTANCE = new ListToIterableMapper2();

    private ListToIterableMapper2() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object purchases) throws Exception {
        // The casts change only the static type; the same list object is returned.
        return (Iterable) (List) purchases;
    }
}
