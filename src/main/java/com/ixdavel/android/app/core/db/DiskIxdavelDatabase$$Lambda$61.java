/*
 * Bridges a Realm async transaction's success callback to an RxJava Subscriber, so the Observable
 * wrapping the write completes once the transaction commits.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$61 implements Realm.Transaction.OnSuccess {
    private final Subscriber arg$1;

    private DiskIxdavelDatabase$$Lambda$61(Subscriber subscriber) {
        this.arg$1 = subscriber;
    }

    private static Realm.Transaction.OnSuccess get$Lambda(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$61(subscriber);
    }

    public static Realm.Transaction.OnSuccess lambdaFactory$(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$61(subscriber);
    }

    public void onSuccess() {
        // Only the terminal completion is signalled; no item is emitted here.
        this.arg$1.onCompleted();
    }
}
