/*
 * Stateless Func1 that turns each RedeemedGiftRealm into the value from
 * RealmMapper.fromRealmWithDetails.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.RealmMapper;
import com.ixdavel.android.app.core.db.realm.RedeemedGiftRealm;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$50 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$50 instance;

    private DiskIxdavelDatabase$$Lambda$50() {
    }

    static {
        // One instance, created when the class loads, serves every caller because no state is
        // captured.
        instance = new DiskIxdavelDatabase$$Lambda$50();
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return RealmMapper.fromRealmWithDetails((RedeemedGiftRealm) obj);
    }
}
