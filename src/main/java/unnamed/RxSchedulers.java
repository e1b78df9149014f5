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
     * Each new holder injects itself from the application component, so that component must
     * already exist.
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
     * Factory names do not follow the stream type; the return type shows which stream each one
     * accepts.
     */
    public static <T> FlowableTransformer<T, T> identitySingle() {
        return IdentitySingleTransformer.getInstance();
    }

    public static <T> SingleTransformer<T, T> identityObservable() {
        return IdentityObservableTransformer.getInstance();
    }

    public static <T> SingleTransformer<T, T> identityMaybe() {
        return IdentityMaybeTransformer.getInstance();
    }

    public static <T> MaybeTransformer<T, T> identityFlowable() {
        return IdentityFlowableTransformer.getInstance();
    }

    /**
     * Like the other variants, this subscribes on IoScheduler.io(), not on the main thread.
     */
    public static <T> MaybeTransformer<T, T> identityObservableMain() {
        return IdentityObservableTransformerMain.getInstance();
    }

    public static CompletableTransformer identityCompletable() {
        return IdentityCompletableTransformer.getInstance();
    }

    public static CompletableTransformer identityCompletableMain() {
        return IdentityCompletableTransformerMain.getInstance();
    }
}
