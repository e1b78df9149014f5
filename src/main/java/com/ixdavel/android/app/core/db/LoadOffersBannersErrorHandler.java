/*
 * A stateless singleton Func1 that passes a Throwable to
 * DiskIxdavelDatabase._lambda$loadOffersBanners$45 and returns its result, so one shared instance
 * serves every caller.
 */
package com.ixdavel.android.app.core.db;

import rx.functions.Func1;

final class LoadOffersBannersErrorHandler implements Func1 {
    private static final LoadOffersBannersErrorHandler instance =
            new LoadOffersBannersErrorHandler();

    private LoadOffersBannersErrorHandler() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * Input that is not a Throwable fails here with a ClassCastException.
     */
    @Override public Object call(Object error) {
        return DiskIxdavelDatabase._lambda$loadOffersBanners$45((Throwable) error);
    }
}
