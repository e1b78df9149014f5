/*
 * Stateless Func1, shared as one static instance, that converts an Offer model to its Realm form
 * through RealmMapper.toRealm.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.RealmMapper;
import com.ixdavel.android.core.model.Offer;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$82 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$82 instance = new DiskIxdavelDatabase$$Lambda$82();

    private DiskIxdavelDatabase$$Lambda$82() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        // Input that is not an Offer fails the cast with ClassCastException.
        return RealmMapper.toRealm((Offer) obj);
    }
}
