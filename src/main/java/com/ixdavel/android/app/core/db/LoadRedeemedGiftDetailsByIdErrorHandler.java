/*
 * A stateless singleton Func1 that passes a Throwable to
 * DiskIxdavelDatabase._lambda$loadRedeemedGiftDetailsById$43 and returns its result, so one shared
 * instance serves every caller without allocating.
 */
package com.ixdavel.android.app.core.db;

import rx.functions.Func1;

final class LoadRedeemedGiftDetailsByIdErrorHandler implements Func1 {

    private static final LoadRedeemedGiftDetailsByIdErrorHandler instance =
            new LoadRedeemedGiftDetailsByIdErrorHandler();

    private LoadRedeemedGiftDetailsByIdErrorHandler() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * Input that is not a Throwable fails here with a ClassCastException.
     */
    @Override public Object call(Object error) {
        return DiskIxdavelDatabase._lambda$loadRedeemedGiftDetailsById$43((Throwable) error);
    }
}
