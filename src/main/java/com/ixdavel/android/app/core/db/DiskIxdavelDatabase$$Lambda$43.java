/*
 * Converts each PrerollChannelRealm into the value RealmMapper.fromRealm builds from it.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.PrerollChannelRealm;
import com.ixdavel.android.app.core.db.realm.RealmMapper;

import rx.functions.Func1;

final class DiskIxdavelDatabase$$Lambda$43 implements Func1 {
    private static final DiskIxdavelDatabase$$Lambda$43 instance;

    private DiskIxdavelDatabase$$Lambda$43() {
    }

    static {
        instance = new DiskIxdavelDatabase$$Lambda$43();
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // The mapping is done here for each element; an input that is not a PrerollChannelRealm
        // fails the cast before the mapper runs.
        return RealmMapper.fromRealm((PrerollChannelRealm) obj);
    }
}
