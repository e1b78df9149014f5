/*
 * A stateless singleton Func1 that passes a Throwable to
 * DiskIxdavelDatabase._lambda$loadGiftVendors$6 and returns its result, so one shared instance
 * serves every caller.
 */
package com.ixdavel.android.app.core.db;

import rx.functions.Func1;

final class LoadGiftVendorsErrorHandler implements Func1 {
    private static final LoadGiftVendorsErrorHandler instance = new LoadGiftVendorsErrorHandler();

    private LoadGiftVendorsErrorHandler() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * Input that is not a Throwable fails at this cast.
     */
    @Override public Object call(Object error) {
        return DiskIxdavelDatabase._lambda$loadGiftVendors$6((Throwable) error);
    }
}
