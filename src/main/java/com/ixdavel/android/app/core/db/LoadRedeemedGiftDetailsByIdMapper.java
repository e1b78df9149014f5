/*
 * A stateless singleton Func1 that takes one RedeemedGiftRealm, not a RealmResults collection as
 * the list mappers do, and returns what DiskIxdavelDatabase._lambda$loadRedeemedGiftDetailsById$42
 * makes of it.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.RedeemedGiftRealm;

import rx.functions.Func1;

final class LoadRedeemedGiftDetailsByIdMapper implements Func1 {

    private static final LoadRedeemedGiftDetailsByIdMapper instance =
            new LoadRedeemedGiftDetailsByIdMapper();

    private LoadRedeemedGiftDetailsByIdMapper() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * Input that is not a RedeemedGiftRealm fails here with a ClassCastException.
     */
    @Override public Object call(Object redeemedGiftRealm) {
        return DiskIxdavelDatabase._lambda$loadRedeemedGiftDetailsById$42((RedeemedGiftRealm) redeemedGiftRealm);
    }
}
