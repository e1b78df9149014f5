/*
 * A stateless singleton Func1 that passes a Throwable to
 * DiskIxdavelDatabase._lambda$loadCreditHistory$35 and returns its result, so one shared instance
 * serves every caller.
 */
package com.ixdavel.android.app.core.db;

import rx.functions.Func1;

final class LoadCreditHistoryErrorHandler implements Func1 {
    private static final LoadCreditHistoryErrorHandler instance =
            new LoadCreditHistoryErrorHandler();

    private LoadCreditHistoryErrorHandler() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override public Object call(Object error) {
        // Input that is not a Throwable fails here with a ClassCastException.
        return DiskIxdavelDatabase._lambda$loadCreditHistory$35((Throwable) error);
    }
}
