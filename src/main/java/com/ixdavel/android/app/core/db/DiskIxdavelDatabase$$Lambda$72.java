/*
 * Realm.Transaction that captures a DiskIxdavelDatabase, a List and a Subscriber at creation. When
 * Realm executes it, the list, the subscriber and the transaction's Realm are passed to
 * _lambda$null$21 on that database. The list is held by reference, so edits made before execution
 * are visible.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import java.util.List;

import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$72 implements Realm.Transaction {
    private final DiskIxdavelDatabase arg$1;
    private final List arg$2;
    private final Subscriber arg$3;

    private DiskIxdavelDatabase$$Lambda$72(DiskIxdavelDatabase diskIxdavelDatabase, List list, Subscriber subscriber) {
        this.arg$1 = diskIxdavelDatabase;
        this.arg$2 = list;
        this.arg$3 = subscriber;
    }

    private static Realm.Transaction get$Lambda(DiskIxdavelDatabase diskIxdavelDatabase, List list, Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$72(diskIxdavelDatabase, list, subscriber);
    }

    public static Realm.Transaction lambdaFactory$(DiskIxdavelDatabase diskIxdavelDatabase, List list, Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$72(diskIxdavelDatabase, list, subscriber);
    }

    public void execute(Realm realm) {
        // Parameters go in the order list, subscriber, Realm.
        this.arg$1._lambda$null$21(this.arg$2, this.arg$3, realm);
    }
}
