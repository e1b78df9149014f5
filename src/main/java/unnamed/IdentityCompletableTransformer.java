/*
 * Shared Completable transformer that subscribes upstream on the injected "backgroundScheduler";
 * each apply builds a new RxSchedulers.SchedulerHolder, so injection runs again on every call.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;

final class IdentityCompletableTransformer implements CompletableTransformer {
    private static final IdentityCompletableTransformer INSTANCE = new IdentityCompletableTransformer();

    private IdentityCompletableTransformer(){}

    public static CompletableTransformer getInstance(){
        return INSTANCE;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        return upstream.subscribeOn(new RxSchedulers.SchedulerHolder().scheduler);
    }
}
