/*
 * Stateless Func1, shared as one static instance, that converts a stored RedeemedGiftRealm back to
 * its model form through RealmMapper.fromRealm.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.RealmMapper;
import com.ixdavel.android.app.core.db.realm.RedeemedGiftRealm;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$71 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$71 instance = new DiskIxdavelDatabase$$Lambda$71();

    private DiskIxdavelDatabase$$Lambda$71() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        // Input of any other type fails the cast with ClassCastException.
        return RealmMapper.fromRealm((RedeemedGiftRealm) obj);
    }
}
