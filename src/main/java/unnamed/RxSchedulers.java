/*
 * Hands out shared transformers that set the subscription scheduler for Flowable, Single, Maybe
 * and Completable streams, using either Schedulers.io() or the injected background scheduler.
 */
package unnamed;

import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;

public class RxSchedulers {

    /**
     * Carries the "backgroundScheduler"; the constructor injects itself through the app component,
     * so the field is set once construction returns and the app must already have its component.
     */
    public static class SchedulerHolder {
        @Inject
        @Named("backgroundScheduler")
        Scheduler scheduler;

        public SchedulerHolder() {
            IxdavelApp.getInstance().getAppComponent().inject(this);
        }
    }

    /**
     * Each factory names the scheduler it subscribes on (io, or the background scheduler) and the
     * stream type it accepts.
     */
    public static <T> FlowableTransformer<T, T> ioFlowable() {
        // Each factory returns one raw shared instance for any T, which works because the
        // transformer only moves subscription and never touches the items.
        return IdentitySingleTransformer.getInstance();
    }

    public static <T> SingleTransformer<T, T> backgroundSingle() {
        return IdentityObservableTransformer.getInstance();
    }

    public static <T> SingleTransformer<T, T> ioSingle() {
        return IdentityMaybeTransformer.getInstance();
    }

    public static <T> MaybeTransformer<T, T> backgroundMaybe() {
        return IdentityFlowableTransformer.getInstance();
    }

    public static <T> MaybeTransformer<T, T> ioMaybe() {
        return IdentityObservableTransformerMain.getInstance();
    }

    public static CompletableTransformer backgroundCompletable() {
        return IdentityCompletableTransformer.getInstance();
    }

    public static CompletableTransformer ioCompletable() {
        return IdentityCompletableTransformerMain.getInstance();
    }
}
