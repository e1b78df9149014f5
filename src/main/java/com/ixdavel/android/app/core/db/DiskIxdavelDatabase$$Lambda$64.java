package com.ixdavel.android.app.core.db;

import io.realm.RealmResults;

import rx.functions.Func1;

/**
 * Shared stateless function that passes each RealmResults to DiskIxdavelDatabase._lambda$null$28
 * and returns what it gives back.
 */
final class DiskIxdavelDatabase$$Lambda$64 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$64 instance = new DiskIxdavelDatabase$$Lambda$64();

    private DiskIxdavelDatabase$$Lambda$64() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$null$28((RealmResults) obj);
    }
}
