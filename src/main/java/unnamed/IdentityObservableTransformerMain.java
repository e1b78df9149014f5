/*
 * Shared Maybe transformer that subscribes upstream on Schedulers.io(); downstream observation
 * threads are left to the caller.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.schedulers.Schedulers;

final class IdentityObservableTransformerMain implements MaybeTransformer{
    private static final IdentityObservableTransformerMain INSTANCE = new IdentityObservableTransformerMain();

    private IdentityObservableTransformerMain(){}

    public static MaybeTransformer getInstance(){
        return INSTANCE;
    }

    @Override
    public MaybeSource apply(Maybe upstream) {
        return upstream.subscribeOn(Schedulers.io());
    }
}
