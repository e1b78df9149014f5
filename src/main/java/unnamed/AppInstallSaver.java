/*
 * Per-repository function that turns one converted TokenRecord into a Completable that inserts it
 * into the session database's appInstallDao on the IO scheduler.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class AppInstallSaver implements Function {
    private final UsageRepositoryImpl repository;

    private AppInstallSaver(UsageRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Function create(UsageRepositoryImpl repository) {
        return new AppInstallSaver(repository);
    }

    @Override
    public Object apply(Object record) throws Exception {
        // fromAction defers the insert until subscription, so building this Completable writes
        // nothing by itself.
        return Completable.fromAction(SaveAppInstallAction.create(repository, (TokenRecord) record))
                .compose(RxSchedulers.ioCompletable());
    }
}
