/*
 * Stateless Func1 that passes each RealmResults to DiskIxdavelDatabase._lambda$null$52 and returns
 * that method's result.
 */
package com.ixdavel.android.app.core.db;

import io.realm.RealmResults;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$42 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$42 instance;

    private DiskIxdavelDatabase$$Lambda$42() {
    }

    static {
        // Created once when the class loads; lambdaFactory$ always returns this same object.
        instance = new DiskIxdavelDatabase$$Lambda$42();
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$null$52((RealmResults) obj);
    }
}
