/*
 * Turns a Realm async transaction's failure callback into an error on the captured RxJava
 * Subscriber, so a failed write terminates the wrapping Observable.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$68 implements Realm.Transaction.OnError {
    private final Subscriber arg$1;

    private DiskIxdavelDatabase$$Lambda$68(Subscriber subscriber) {
        this.arg$1 = subscriber;
    }

    private static Realm.Transaction.OnError get$Lambda(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$68(subscriber);
    }

    public static Realm.Transaction.OnError lambdaFactory$(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$68(subscriber);
    }

    public void onError(Throwable th) {
        // The original Throwable is passed on as is, not wrapped.
        this.arg$1.onError(th);
    }
}
