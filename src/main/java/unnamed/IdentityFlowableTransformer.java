/*
 * Shared Maybe transformer that subscribes upstream on the injected "backgroundScheduler",
 * building and injecting a new SchedulerHolder on each apply call.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

final class IdentityFlowableTransformer implements MaybeTransformer {
    private static final IdentityFlowableTransformer INSTANCE = new IdentityFlowableTransformer();

    private IdentityFlowableTransformer(){}

    public static MaybeTransformer getInstance(){
        return INSTANCE;
    }

    @Override
    public MaybeSource apply(Maybe upstream) {
        return upstream.subscribeOn(new RxSchedulers.SchedulerHolder().scheduler);
    }
}
