/*
 * A stateless singleton Func1 that converts one PrerollChannelRealm through RealmMapper.fromRealm
 * and returns the result, so a single shared instance can serve any number of mapping calls.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.app.core.db.realm.PrerollChannelRealm;
import com.ixdavel.android.app.core.db.realm.RealmMapper;

import rx.functions.Func1;

final class PrerollChannelMapper implements Func1 {
    private static final PrerollChannelMapper instance = new PrerollChannelMapper();

    private PrerollChannelMapper() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * Input that is not a PrerollChannelRealm fails here with a ClassCastException, before
     * RealmMapper is reached.
     */
    @Override public Object call(Object prerollChannelRealm) {
        return RealmMapper.fromRealm((PrerollChannelRealm) prerollChannelRealm);
    }
}
