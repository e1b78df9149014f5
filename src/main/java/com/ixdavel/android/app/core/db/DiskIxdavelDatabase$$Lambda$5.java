package com.ixdavel.android.app.core.db;

import io.realm.RealmResults;

import rx.functions.Func1;

/**
 * Hands the loaded RealmResults to DiskIxdavelDatabase._lambda$loadNotifications$10 and returns
 * its result. One stateless instance is shared.
 */
final class DiskIxdavelDatabase$$Lambda$5 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$5 instance;

    private DiskIxdavelDatabase$$Lambda$5() {
    }

    static {
        instance = new DiskIxdavelDatabase$$Lambda$5();
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return DiskIxdavelDatabase._lambda$loadNotifications$10((RealmResults) obj);
    }
}
