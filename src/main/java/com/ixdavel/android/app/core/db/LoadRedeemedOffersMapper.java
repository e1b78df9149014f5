/*
 * A stateless singleton Func1 that passes a RealmResults to
 * DiskIxdavelDatabase._lambda$loadRedeemedOffers$29 and returns that method's result, so one
 * shared instance serves every caller.
 */
package com.ixdavel.android.app.core.db;

import io.realm.RealmResults;

import rx.functions.Func1;

final class LoadRedeemedOffersMapper implements Func1 {
    private static final LoadRedeemedOffersMapper instance = new LoadRedeemedOffersMapper();

    private LoadRedeemedOffersMapper() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * Input that is not a RealmResults fails here with a ClassCastException.
     */
    @Override public Object call(Object results) {
        return DiskIxdavelDatabase._lambda$loadRedeemedOffers$29((RealmResults) results);
    }
}
