package com.ixdavel.android.app.core.db;

import io.realm.RealmResults;

import rx.functions.Func1;

/**
 * Shared stateless function forwarding each RealmResults to DiskIxdavelDatabase._lambda$null$16
 * and returning its result.
 */
final class DiskIxdavelDatabase$$Lambda$77 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$77 instance = new DiskIxdavelDatabase$$Lambda$77();

    private DiskIxdavelDatabase$$Lambda$77() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$null$16((RealmResults) obj);
    }
}
