/*
 * Stateless Func1, shared as one static instance, that converts a HistoryRecord model to its Realm
 * form through RealmMapper.toRealm.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.RealmMapper;
import com.ixdavel.android.core.model.HistoryRecord;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$63 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$63 instance = new DiskIxdavelDatabase$$Lambda$63();

    private DiskIxdavelDatabase$$Lambda$63() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        // Input that is not a HistoryRecord fails the cast with ClassCastException.
        return RealmMapper.toRealm((HistoryRecord) obj);
    }
}
