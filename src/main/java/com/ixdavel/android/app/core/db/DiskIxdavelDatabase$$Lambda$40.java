/*
 * Forwards a failed Realm transaction's Throwable to the captured Subscriber's onError, ending
 * that stream with the error.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$40 implements Realm.Transaction.OnError {
    private final Subscriber arg$1;

    private DiskIxdavelDatabase$$Lambda$40(Subscriber subscriber) {
        this.arg$1 = subscriber;
    }

    private static Realm.Transaction.OnError get$Lambda(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$40(subscriber);
    }

    public static Realm.Transaction.OnError lambdaFactory$(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$40(subscriber);
    }

    @Override
    public void onError(Throwable th) {
        // The Throwable is passed on unchanged, so subscribers see the exact failure the
        // transaction reported.
        this.arg$1.onError(th);
    }
}
