/*
 * A Function bound to one GiftRepositoryImpl that passes each incoming List to
 * GiftRepositoryImpl.saveRedeemedGifts with that repository and returns whatever the call returns,
 * for use inside an RxJava chain.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

final class ListWriter implements Function {
    private final GiftRepositoryImpl repository;

    private ListWriter(final GiftRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Function create(final GiftRepositoryImpl repository) {
        return new ListWriter(repository);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return GiftRepositoryImpl.saveRedeemedGifts(this.repository, (List)o);
    }
}
