/*
 * Shared Single transformer that subscribes upstream on Schedulers.io(); the thread that observes
 * the result is left to the caller.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

final class IdentityMaybeTransformer implements SingleTransformer{
    private static final IdentityMaybeTransformer INSTANCE = new IdentityMaybeTransformer();

    private IdentityMaybeTransformer(){}

    public static SingleTransformer getInstance(){
        return INSTANCE;
    }

    @Override
    public SingleSource apply(Single upstream) {
        return upstream.subscribeOn(Schedulers.io());
    }
}
