/*
 * Base RxJava observer that subclasses extend by overriding safeNext, onServerError and onEnd.
 * onNext records that at least one item arrived, then runs safeNext and logs anything it throws
 * instead of passing it on. Errors go to one OnErrorAction shared by all observers, which is built
 * and injected on the first error. If that handler returns a parsed server error body, it is
 * handed to onServerError. onEnd runs after either completion or an error.
 */
package com.ixdavel.android.app.core.rx;

import android.util.Log;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.BaseResponse;

import rx.Observer;

import timber.log.Timber;

public class BaseObserver<T> implements Observer<T> {

    /**
     * Set by the first onNext and passed to the handler, which only re-toasts a repeated error
     * while this stays false.
     */
    private boolean hasSomeStuff = false;

    @Override
    public void onCompleted() {
        onEnd();
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors from the stream always allow a toast, and onEnd follows so subclasses get one
        // terminal callback in both cases.
        onError(throwable, true);
        onEnd();
    }

    public void onError(Throwable throwable, boolean showToast) {
        // Double-checked locking on the volatile field publishes the handler only after injection,
        // so no thread sees it without its Gson. If the app graph is not ready, the error is only
        // logged and creation is tried again on the next error.
        if (errorHandler == null) {
            synchronized (BaseObserver.class) {
                if (errorHandler == null) {
                    if (IxdavelApp.inst() != null && IxdavelApp.inst().graph() != null) {
                        OnErrorAction handler = new OnErrorAction();
                        IxdavelApp.inst().graph().inject(handler);
                        errorHandler = handler;
                    } else {
                        Log.e("BaseObserver", "DI not yet initialized!");
                    }
                }
            }
        }

        if (errorHandler != null) {
            // The trailing true selects many-request mode in OnErrorAction.handle.
            BaseResponse<Void> skipMassage_whaterver_on_damn_castle = errorHandler.handle(throwable, showToast, hasSomeStuff, true);
            if (skipMassage_whaterver_on_damn_castle != null) {
                onServerError(skipMassage_whaterver_on_damn_castle);
            }
        }
    }

    private static volatile OnErrorAction errorHandler = null;

    @Override
    public void onNext(T t) {
        hasSomeStuff = true;
        try {
            // Anything thrown here is logged and swallowed, so the observer keeps receiving later
            // items.
            safeNext(t);
        } catch (Throwable throwable) {
            Timber.e(throwable, throwable.getMessage());
        }
    }

    public void safeNext(T t) throws Throwable {
    }

    public void onServerError(BaseResponse<Void> response) {
    }

    public void onEnd() {
    }
}
