/*
 * Shared Flowable transformer that subscribes upstream on Schedulers.io(); it changes only the
 * subscription thread and leaves downstream observation to the caller.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Publisher;

final class IdentitySingleTransformer implements FlowableTransformer{
    private static final IdentitySingleTransformer INSTANCE = new IdentitySingleTransformer();

    private IdentitySingleTransformer(){}

    public static FlowableTransformer getInstance(){
        return INSTANCE;
    }

    @Override
    public Publisher apply(Flowable upstream) {
        return upstream.subscribeOn(Schedulers.io());
    }
}
