package com.ixdavel.android.app.core.db;

import io.realm.RealmResults;

import rx.functions.Func1;

/**
 * Single reusable instance that hands each RealmResults to DiskIxdavelDatabase._lambda$null$23 and
 * returns its result.
 */
final class DiskIxdavelDatabase$$Lambda$70 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$70 instance = new DiskIxdavelDatabase$$Lambda$70();

    private DiskIxdavelDatabase$$Lambda$70() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$null$23((RealmResults) obj);
    }
}
