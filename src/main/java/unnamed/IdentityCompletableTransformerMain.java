/*
 * Shared Completable transformer that subscribes upstream on Schedulers.io(); it changes only
 * where subscription happens, not the thread that receives the result.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.schedulers.Schedulers;

final class IdentityCompletableTransformerMain implements CompletableTransformer{
    private static final IdentityCompletableTransformerMain INSTANCE = new IdentityCompletableTransformerMain();

    private IdentityCompletableTransformerMain(){}

    public static CompletableTransformer getInstance(){
        return INSTANCE;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        return upstream.subscribeOn(Schedulers.io());
    }
}
