package com.ixdavel.android.app.core.db;

import io.realm.Realm;

/**
 * This transaction captures nothing, so a single shared instance runs
 * DiskIxdavelDatabase._lambda$null$36 on each Realm.
 */
final class DiskIxdavelDatabase$$Lambda$55 implements Realm.Transaction {
    private static final DiskIxdavelDatabase$$Lambda$55 instance;

    private DiskIxdavelDatabase$$Lambda$55() {
    }

    static {
        instance = new DiskIxdavelDatabase$$Lambda$55();
    }

    public static Realm.Transaction lambdaFactory$() {
        return instance;
    }

    @Override
    public void execute(Realm realm) {
        DiskIxdavelDatabase._lambda$null$36(realm);
    }
}
