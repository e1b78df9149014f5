/*
 * Turns a Realm async transaction's success callback into completion of the captured RxJava
 * Subscriber, ending the Observable that wraps the write.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$67 implements Realm.Transaction.OnSuccess {
    private final Subscriber arg$1;

    private DiskIxdavelDatabase$$Lambda$67(Subscriber subscriber) {
        this.arg$1 = subscriber;
    }

    private static Realm.Transaction.OnSuccess get$Lambda(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$67(subscriber);
    }

    public static Realm.Transaction.OnSuccess lambdaFactory$(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$67(subscriber);
    }

    public void onSuccess() {
        // Completion is the only signal sent; no value reaches onNext.
        this.arg$1.onCompleted();
    }
}
