/*
 * Stateless Func1 that maps each HistoryRecordRealm through RealmMapper.fromRealm and returns the
 * result.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.HistoryRecordRealm;
import com.ixdavel.android.app.core.db.realm.RealmMapper;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$59 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$59 instance;

    private DiskIxdavelDatabase$$Lambda$59() {
    }

    static {
        instance = new DiskIxdavelDatabase$$Lambda$59();
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // Any input that is not a HistoryRecordRealm fails with ClassCastException at this cast.
        return RealmMapper.fromRealm((HistoryRecordRealm) obj);
    }
}
