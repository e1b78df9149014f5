/*
 * A stateless singleton Func1 that passes a Throwable to DiskIxdavelDatabase._lambda$loadOffers$18
 * and returns its result, so one shared instance serves every caller.
 */
package com.ixdavel.android.app.core.db;

import rx.functions.Func1;

final class LoadOffersErrorHandler implements Func1 {
    private static final LoadOffersErrorHandler instance = new LoadOffersErrorHandler();

    private LoadOffersErrorHandler() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * Input that is not a Throwable fails at this cast.
     */
    @Override public Object call(Object error) {
        return DiskIxdavelDatabase._lambda$loadOffers$18((Throwable) error);
    }
}
