/*
 * Bridges a Realm async transaction's failure callback to an RxJava Subscriber, so a failed write
 * ends the Observable wrapping it with an error.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$62 implements Realm.Transaction.OnError {
    private final Subscriber arg$1;

    private DiskIxdavelDatabase$$Lambda$62(Subscriber subscriber) {
        this.arg$1 = subscriber;
    }

    private static Realm.Transaction.OnError get$Lambda(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$62(subscriber);
    }

    public static Realm.Transaction.OnError lambdaFactory$(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$62(subscriber);
    }

    public void onError(Throwable th) {
        // The Throwable is forwarded unchanged, so subscribers receive Realm's own exception.
        this.arg$1.onError(th);
    }
}
