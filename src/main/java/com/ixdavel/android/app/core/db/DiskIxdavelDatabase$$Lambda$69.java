/*
 * Stateless Func1, kept as a single static instance, that converts a RedeemedOffer model to its
 * Realm form through RealmMapper.toRealm.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.RealmMapper;
import com.ixdavel.android.core.model.RedeemedOffer;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$69 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$69 instance = new DiskIxdavelDatabase$$Lambda$69();

    private DiskIxdavelDatabase$$Lambda$69() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        // Any non-RedeemedOffer input fails the cast with ClassCastException.
        return RealmMapper.toRealm((RedeemedOffer) obj);
    }
}
