package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import rx.Subscriber;

/**
 * Unlike the other success callbacks here, this one routes success through
 * DiskIxdavelDatabase._lambda$null$37 instead of calling onCompleted directly.
 */
final class DiskIxdavelDatabase$$Lambda$56 implements Realm.Transaction.OnSuccess {
    private final Subscriber arg$1;

    private DiskIxdavelDatabase$$Lambda$56(Subscriber subscriber) {
        this.arg$1 = subscriber;
    }

    private static Realm.Transaction.OnSuccess get$Lambda(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$56(subscriber);
    }

    public static Realm.Transaction.OnSuccess lambdaFactory$(Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$56(subscriber);
    }

    @Override
    public void onSuccess() {
        DiskIxdavelDatabase._lambda$null$37(this.arg$1);
    }
}
