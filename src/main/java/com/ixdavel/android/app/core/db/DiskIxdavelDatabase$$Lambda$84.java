/*
 * Relays a Realm async transaction's success callback to the captured RxJava Subscriber as
 * completion, so the Observable wrapping the write ends after commit.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$84 implements Realm.Transaction.OnSuccess {
    private final Subscriber arg$1;

    private DiskIxdavelDatabase$$Lambda$84(Subscriber subscriber) {
        this.arg$1 = subscriber;
    }

    private static Realm.Transaction.OnSuccess get$Lambda(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$84(subscriber);
    }

    public static Realm.Transaction.OnSuccess lambdaFactory$(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$84(subscriber);
    }

    public void onSuccess() {
        // Only the completion signal is sent; nothing is emitted.
        this.arg$1.onCompleted();
    }
}
