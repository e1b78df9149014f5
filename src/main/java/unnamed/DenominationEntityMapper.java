/*
 * Shared, stateless function that converts one stored Purchase row through EntityConverters;
 * VendorDenominationSaver collects the results into a vendor's denominations list.
 */
package unnamed;

import io.reactivex.functions.Function;

final class DenominationEntityMapper implements Function {
    private static final DenominationEntityMapper INSTANCE = new DenominationEntityMapper();

    private DenominationEntityMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object entity) {
        return EntityConverters.convert((Purchase) entity);
    }
}
