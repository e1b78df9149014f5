package com.ixdavel.android.app.core.db;

import com.ixdavel.android.core.model.PrerollChannel;

import io.realm.Realm;

import rx.Subscriber;

/**
 * Realm transaction that runs DiskIxdavelDatabase._lambda$null$56 with the captured PrerollChannel
 * and Subscriber, on the Realm handed to execute. Each call builds a new instance because the
 * captured values differ from call to call.
 */
final class DiskIxdavelDatabase$$Lambda$38 implements Realm.Transaction {
    private final DiskIxdavelDatabase arg$1;
    private final PrerollChannel arg$2;
    private final Subscriber arg$3;

    private DiskIxdavelDatabase$$Lambda$38(DiskIxdavelDatabase diskIxdavelDatabase, PrerollChannel prerollChannel, Subscriber subscriber) {
        this.arg$1 = diskIxdavelDatabase;
        this.arg$2 = prerollChannel;
        this.arg$3 = subscriber;
    }

    private static Realm.Transaction get$Lambda(DiskIxdavelDatabase diskIxdavelDatabase, PrerollChannel prerollChannel, Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$38(diskIxdavelDatabase, prerollChannel, subscriber);
    }

    public static Realm.Transaction lambdaFactory$(DiskIxdavelDatabase diskIxdavelDatabase, PrerollChannel prerollChannel, Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$38(diskIxdavelDatabase, prerollChannel, subscriber);
    }

    @Override
    public void execute(Realm realm) {
        this.arg$1._lambda$null$56(this.arg$2, this.arg$3, realm);
    }
}
