/*
 * Relays a Realm async transaction's failure callback to the captured RxJava Subscriber as an
 * error, so a failed write terminates the wrapping Observable.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$85 implements Realm.Transaction.OnError {
    private final Subscriber arg$1;

    private DiskIxdavelDatabase$$Lambda$85(Subscriber subscriber) {
        this.arg$1 = subscriber;
    }

    private static Realm.Transaction.OnError get$Lambda(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$85(subscriber);
    }

    public static Realm.Transaction.OnError lambdaFactory$(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$85(subscriber);
    }

    public void onError(Throwable th) {
        // The Throwable is handed over unchanged, not wrapped.
        this.arg$1.onError(th);
    }
}
