package com.ixdavel.android.app.core.db;

import io.realm.RealmResults;

import rx.functions.Func1;

/**
 * Single reusable instance that passes each RealmResults to DiskIxdavelDatabase._lambda$null$9 and
 * returns its result.
 */
final class DiskIxdavelDatabase$$Lambda$86 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$86 instance = new DiskIxdavelDatabase$$Lambda$86();

    private DiskIxdavelDatabase$$Lambda$86() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$null$9((RealmResults) obj);
    }
}
