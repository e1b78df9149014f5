/*
 * Realm.Transaction that captures a DiskIxdavelDatabase, a String, a List and a Subscriber at
 * creation. When Realm executes it, the string, list, subscriber and the transaction's Realm are
 * handed to _lambda$null$14 on that database. The list is kept by reference, so edits made before
 * execution are seen.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import java.util.List;

import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$79 implements Realm.Transaction {
    private final DiskIxdavelDatabase arg$1;
    private final String arg$2;
    private final List arg$3;
    private final Subscriber arg$4;

    private DiskIxdavelDatabase$$Lambda$79(DiskIxdavelDatabase diskIxdavelDatabase, String str, List list, Subscriber subscriber) {
        this.arg$1 = diskIxdavelDatabase;
        this.arg$2 = str;
        this.arg$3 = list;
        this.arg$4 = subscriber;
    }

    private static Realm.Transaction get$Lambda(DiskIxdavelDatabase diskIxdavelDatabase, String str, List list, Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$79(diskIxdavelDatabase, str, list, subscriber);
    }

    public static Realm.Transaction lambdaFactory$(DiskIxdavelDatabase diskIxdavelDatabase, String str, List list, Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$79(diskIxdavelDatabase, str, list, subscriber);
    }

    public void execute(Realm realm) {
        // Parameter order is string, list, subscriber, then Realm; swapping the captured fields
        // would pass the wrong values.
        this.arg$1._lambda$null$14(this.arg$2, this.arg$3, this.arg$4, realm);
    }
}
