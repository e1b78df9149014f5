/*
 * Maps a Realm async transaction's success callback onto completion of the captured RxJava
 * Subscriber, so the Observable wrapping the write finishes after commit.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

final class DiskIxdavelDatabase$$Lambda$73 implements Realm.Transaction.OnSuccess {
    private final Subscriber arg$1;

    private DiskIxdavelDatabase$$Lambda$73(Subscriber subscriber) {
        this.arg$1 = subscriber;
    }

    private static Realm.Transaction.OnSuccess get$Lambda(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$73(subscriber);
    }

    public static Realm.Transaction.OnSuccess lambdaFactory$(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$73(subscriber);
    }

    public void onSuccess() {
        // Only completion is signalled; no item is emitted.
        this.arg$1.onCompleted();
    }
}
