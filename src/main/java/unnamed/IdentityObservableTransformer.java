/*
 * Shared Single transformer that subscribes upstream on the injected "backgroundScheduler",
 * building and injecting a new SchedulerHolder on each apply call.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

final class IdentityObservableTransformer implements SingleTransformer {
    private static final IdentityObservableTransformer INSTANCE = new IdentityObservableTransformer();

    private IdentityObservableTransformer(){}

    public static SingleTransformer getInstance(){
        return INSTANCE;
    }

    @Override
    public SingleSource apply(Single upstream) {
        return upstream.subscribeOn(new RxSchedulers.SchedulerHolder().scheduler);
    }
}
