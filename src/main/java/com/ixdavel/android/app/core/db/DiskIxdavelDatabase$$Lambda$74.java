/*
 * Maps a Realm async transaction's failure callback onto an error for the captured RxJava
 * Subscriber, so a failed write ends the wrapping Observable.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$74 implements Realm.Transaction.OnError {
    private final Subscriber arg$1;

    private DiskIxdavelDatabase$$Lambda$74(Subscriber subscriber) {
        this.arg$1 = subscriber;
    }

    private static Realm.Transaction.OnError get$Lambda(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$74(subscriber);
    }

    public static Realm.Transaction.OnError lambdaFactory$(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$74(subscriber);
    }

    public void onError(Throwable th) {
        // The Throwable reaches subscribers unchanged.
        this.arg$1.onError(th);
    }
}
