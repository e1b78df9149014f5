/*
 * A stateless singleton Func1 that passes a Throwable to
 * DiskIxdavelDatabase._lambda$loadRedeemedGifts$25 and returns its result, so one shared instance
 * serves every caller.
 */
package com.ixdavel.android.app.core.db;

import rx.functions.Func1;

final class LoadRedeemedGiftsErrorHandler implements Func1 {
    private static final LoadRedeemedGiftsErrorHandler instance =
            new LoadRedeemedGiftsErrorHandler();

    private LoadRedeemedGiftsErrorHandler() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * Input that is not a Throwable fails here with a ClassCastException.
     */
    @Override public Object call(Object error) {
        return DiskIxdavelDatabase._lambda$loadRedeemedGifts$25((Throwable) error);
    }
}
