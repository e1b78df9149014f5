package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import java.util.List;

import rx.Subscriber;

/**
 * Realm transaction that runs DiskIxdavelDatabase._lambda$null$50 with the captured List and
 * Subscriber. The List is held by reference, not copied, so changes made to it before execute runs
 * are seen here.
 */
final class DiskIxdavelDatabase$$Lambda$44 implements Realm.Transaction {
    private final DiskIxdavelDatabase arg$1;
    private final List arg$2;
    private final Subscriber arg$3;

    private DiskIxdavelDatabase$$Lambda$44(DiskIxdavelDatabase diskIxdavelDatabase, List list, Subscriber subscriber) {
        this.arg$1 = diskIxdavelDatabase;
        this.arg$2 = list;
        this.arg$3 = subscriber;
    }

    private static Realm.Transaction get$Lambda(DiskIxdavelDatabase diskIxdavelDatabase, List list, Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$44(diskIxdavelDatabase, list, subscriber);
    }

    public static Realm.Transaction lambdaFactory$(DiskIxdavelDatabase diskIxdavelDatabase, List list, Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$44(diskIxdavelDatabase, list, subscriber);
    }

    @Override
    public void execute(Realm realm) {
        this.arg$1._lambda$null$50(this.arg$2, this.arg$3, realm);
    }
}
