/*
 * A Function bound to one GiftRepositoryImpl that passes each incoming List to
 * GiftRepositoryImpl.deleteGifts with that repository and returns whatever the call returns.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

final class ListDeleter implements Function {
    private final GiftRepositoryImpl repository;

    private ListDeleter(final GiftRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Function create(final GiftRepositoryImpl repository) {
        return new ListDeleter(repository);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return GiftRepositoryImpl.deleteGifts(this.repository, (List)o);
    }
}
