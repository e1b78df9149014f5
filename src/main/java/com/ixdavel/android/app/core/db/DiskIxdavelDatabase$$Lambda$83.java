/*
 * Realm.Transaction holding only a String; when executed it hands that String and the
 * transaction's Realm to static DiskIxdavelDatabase._lambda$null$12, with no database instance or
 * Subscriber captured.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

final class DiskIxdavelDatabase$$Lambda$83 implements Realm.Transaction {
    private final String arg$1;

    private DiskIxdavelDatabase$$Lambda$83(String str) {
        this.arg$1 = str;
    }

    private static Realm.Transaction get$Lambda(String str) {
        return new DiskIxdavelDatabase$$Lambda$83(str);
    }

    public static Realm.Transaction lambdaFactory$(String str) {
        return new DiskIxdavelDatabase$$Lambda$83(str);
    }

    public void execute(Realm realm) {
        DiskIxdavelDatabase._lambda$null$12(this.arg$1, realm);
    }
}
