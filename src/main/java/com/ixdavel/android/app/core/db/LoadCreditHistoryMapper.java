/*
 * A stateless singleton Func1 that passes a RealmResults to
 * DiskIxdavelDatabase._lambda$loadCreditHistory$34 and returns that method's result, so one shared
 * instance serves every caller.
 */
package com.ixdavel.android.app.core.db;

import io.realm.RealmResults;

import rx.functions.Func1;

final class LoadCreditHistoryMapper implements Func1 {
    private static final LoadCreditHistoryMapper instance = new LoadCreditHistoryMapper();

    private LoadCreditHistoryMapper() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * Input that is not a RealmResults fails at this cast.
     */
    @Override public Object call(Object results) {
        return DiskIxdavelDatabase._lambda$loadCreditHistory$34((RealmResults) results);
    }
}
