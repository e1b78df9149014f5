package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Hands the subscription to a ResultListener and logs a failure; completion needs no action.
 */
public class DefaultCompletableObserver implements CompletableObserver {
    private final ResultListener listener;

    public DefaultCompletableObserver(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        listener.onResult(d);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }
}
