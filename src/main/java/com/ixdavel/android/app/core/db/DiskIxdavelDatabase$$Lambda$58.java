package com.ixdavel.android.app.core.db;

import io.realm.RealmResults;

import rx.functions.Func1;

/**
 * Single shared instance that hands each RealmResults to DiskIxdavelDatabase._lambda$null$33 and
 * returns its result unchanged.
 */
final class DiskIxdavelDatabase$$Lambda$58 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$58 instance;

    private DiskIxdavelDatabase$$Lambda$58() {
    }

    static {
        instance = new DiskIxdavelDatabase$$Lambda$58();
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$null$33((RealmResults) obj);
    }
}
