/*
 * Success callback for a Realm transaction: once the transaction succeeds, the captured Subscriber
 * is completed with onCompleted.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$52 implements Realm.Transaction.OnSuccess {
    /**
     * Each factory call builds a new instance, so each transaction completes the Subscriber it was
     * given.
     */
    private final Subscriber arg$1;

    private DiskIxdavelDatabase$$Lambda$52(Subscriber subscriber) {
        this.arg$1 = subscriber;
    }

    private static Realm.Transaction.OnSuccess get$Lambda(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$52(subscriber);
    }

    public static Realm.Transaction.OnSuccess lambdaFactory$(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$52(subscriber);
    }

    @Override
    public void onSuccess() {
        this.arg$1.onCompleted();
    }
}
