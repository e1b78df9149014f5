/*
 * Stateless Func1, shared as one static instance, that converts a stored RedeemedOfferRealm back
 * to its model form through RealmMapper.fromRealm.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.RealmMapper;
import com.ixdavel.android.app.core.db.realm.RedeemedOfferRealm;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$65 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$65 instance = new DiskIxdavelDatabase$$Lambda$65();

    private DiskIxdavelDatabase$$Lambda$65() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        // Input of any other type fails the cast with ClassCastException.
        return RealmMapper.fromRealm((RedeemedOfferRealm) obj);
    }
}
