package com.ixdavel.android.app.core.db;

import com.ixdavel.android.core.model.RedeemedGiftDetails;

import io.realm.Realm;

import rx.Subscriber;

/**
 * Realm transaction that runs DiskIxdavelDatabase._lambda$null$40 with the captured
 * RedeemedGiftDetails and Subscriber, on the Realm given to execute. References are held, not
 * copied, so the RedeemedGiftDetails should stay unchanged until the transaction runs.
 */
final class DiskIxdavelDatabase$$Lambda$51 implements Realm.Transaction {
    private final DiskIxdavelDatabase arg$1;
    private final RedeemedGiftDetails arg$2;
    private final Subscriber arg$3;

    private DiskIxdavelDatabase$$Lambda$51(DiskIxdavelDatabase diskIxdavelDatabase, RedeemedGiftDetails redeemedGiftDetails, Subscriber subscriber) {
        this.arg$1 = diskIxdavelDatabase;
        this.arg$2 = redeemedGiftDetails;
        this.arg$3 = subscriber;
    }

    private static Realm.Transaction get$Lambda(DiskIxdavelDatabase diskIxdavelDatabase, RedeemedGiftDetails redeemedGiftDetails, Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$51(diskIxdavelDatabase, redeemedGiftDetails, subscriber);
    }

    public static Realm.Transaction lambdaFactory$(DiskIxdavelDatabase diskIxdavelDatabase, RedeemedGiftDetails redeemedGiftDetails, Subscriber subscriber) {
        return new DiskIxdavelDatabase$$Lambda$51(diskIxdavelDatabase, redeemedGiftDetails, subscriber);
    }

    @Override
    public void execute(Realm realm) {
        this.arg$1._lambda$null$40(this.arg$2, this.arg$3, realm);
    }
}
