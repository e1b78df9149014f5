/*
 * A Function bound to one GiftRepositoryImpl that passes each incoming List to
 * GiftRepositoryImpl.saveGiftVendors with that repository and returns whatever the call returns.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

final class ListMapper implements Function {
    private final GiftRepositoryImpl repository;

    private ListMapper(final GiftRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Function create(final GiftRepositoryImpl repository) {
        return new ListMapper(repository);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return GiftRepositoryImpl.saveGiftVendors(this.repository, (List)o);
    }
}
