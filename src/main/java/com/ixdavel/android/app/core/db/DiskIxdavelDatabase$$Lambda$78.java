/*
 * Stateless Func1, kept as a single static instance, that converts a stored OfferRealm back to its
 * model form through RealmMapper.fromRealm.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.OfferRealm;
import com.ixdavel.android.app.core.db.realm.RealmMapper;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$78 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$78 instance = new DiskIxdavelDatabase$$Lambda$78();

    private DiskIxdavelDatabase$$Lambda$78() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        // Any non-OfferRealm input fails the cast with ClassCastException.
        return RealmMapper.fromRealm((OfferRealm) obj);
    }
}
