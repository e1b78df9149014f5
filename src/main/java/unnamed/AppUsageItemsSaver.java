/*
 * Per-repository function that turns the converted list of AppUsageEntity rows into a Completable
 * that inserts them all through the cache database's userDao on the IO scheduler.
 */
package unnamed;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class AppUsageItemsSaver implements Function {
    private final UsageRepositoryImpl repository;

    private AppUsageItemsSaver(UsageRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Function create(UsageRepositoryImpl repository) {
        return new AppUsageItemsSaver(repository);
    }

    @Override
    public Object apply(Object entities) throws Exception {
        // Nothing runs until the Completable is subscribed, and an empty list still reaches the
        // DAO insert.
        return Completable.fromAction(SaveAppUsageItemsAction.create(repository, (List<AppUsageEntity>) entities))
                .compose(RxSchedulers.ioCompletable());
    }
}
