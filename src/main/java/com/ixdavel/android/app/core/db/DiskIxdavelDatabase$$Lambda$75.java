/*
 * Func1 bound to one Realm captured at creation; for each RedeemedGift it calls static
 * DiskIxdavelDatabase._lambda$null$20 with that Realm and the gift, returning its result. Because
 * it holds state, each lambdaFactory$ call builds a new instance.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.core.model.RedeemedGift;

import io.realm.Realm;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$75 implements Func1 {
    private final Realm arg$1;

    private DiskIxdavelDatabase$$Lambda$75(Realm realm) {
        this.arg$1 = realm;
    }

    private static Func1 get$Lambda(Realm realm) {
        return new DiskIxdavelDatabase$$Lambda$75(realm);
    }

    public static Func1 lambdaFactory$(Realm realm) {
        return new DiskIxdavelDatabase$$Lambda$75(realm);
    }

    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$null$20(this.arg$1, (RedeemedGift) obj);
    }
}
