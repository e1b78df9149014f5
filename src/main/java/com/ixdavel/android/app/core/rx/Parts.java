/*
 * Rx transformers that subscribe a stream on an injected background scheduler and deliver its
 * results either on that scheduler or on the Android main thread. DiHelper exists only to receive
 * the named scheduler from the app graph. A new DiHelper is created each time a transformer is
 * applied, so the graph must be initialised by then.
 */
package com.ixdavel.android.app.core.rx;

import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class Parts {
    private Parts() {
    }

    public static class DiHelper {
        /**
         * The name must match the scheduler binding in the graph, or injection cannot resolve it.
         */
        @Named("backgroundScheduler") @Inject Scheduler backgroundScheduler;

        public DiHelper() {
            // Needs the IxdavelApp graph to be ready. Each application of a transformer builds a
            // new DiHelper.
            IxdavelApp.inst().graph().inject(this);
        }

    }

    public static <T> Observable.Transformer<T, T> customErrorsInBackground() {
        return res -> {
            // Created inside the lambda, so obtaining the transformer touches no graph; injection
            // happens only when it is applied to a stream.
            DiHelper helper = new DiHelper();
            return res
                    .subscribeOn(helper.backgroundScheduler)
                    .observeOn(helper.backgroundScheduler);
        };
    }

    public static <T> Observable.Transformer<T, T> customErrors() {
        return res -> {
            DiHelper helper = new DiHelper();
            return res
                    .subscribeOn(helper.backgroundScheduler)
                    .observeOn(AndroidSchedulers.mainThread());
        };
    }
}
