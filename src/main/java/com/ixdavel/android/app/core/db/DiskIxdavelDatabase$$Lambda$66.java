/*
 * Realm.Transaction that captures a DiskIxdavelDatabase, a List and a Subscriber when created.
 * When Realm executes it, all three are handed, together with the transaction's Realm, to
 * _lambda$null$26. The list is held by reference, so changes made to it before execution are seen.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import java.util.List;

import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$66 implements Realm.Transaction {
    private final DiskIxdavelDatabase arg$1;
    private final List arg$2;
    private final Subscriber arg$3;

    private DiskIxdavelDatabase$$Lambda$66(DiskIxdavelDatabase diskIxdavelDatabase, List list, Subscriber subscriber) {
        this.arg$1 = diskIxdavelDatabase;
        this.arg$2 = list;
        this.arg$3 = subscriber;
    }

    private static Realm.Transaction get$Lambda(DiskIxdavelDatabase diskIxdavelDatabase, List list, Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$66(diskIxdavelDatabase, list, subscriber);
    }

    public static Realm.Transaction lambdaFactory$(DiskIxdavelDatabase diskIxdavelDatabase, List list, Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$66(diskIxdavelDatabase, list, subscriber);
    }

    public void execute(Realm realm) {
        // Argument order is list, subscriber, then Realm; the database instance supplies the
        // method, not an argument.
        this.arg$1._lambda$null$26(this.arg$2, this.arg$3, realm);
    }
}
