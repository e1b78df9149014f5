/*
 * A stateless singleton Func1 that passes a RealmResults to
 * DiskIxdavelDatabase._lambda$loadPrerollChannels$53 and returns that method's result, so one
 * shared instance serves every caller.
 */
package com.ixdavel.android.app.core.db;

import io.realm.RealmResults;

import rx.functions.Func1;

final class LoadPrerollChannelsMapper implements Func1 {

    private static final LoadPrerollChannelsMapper instance = new LoadPrerollChannelsMapper();

    private LoadPrerollChannelsMapper() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    /**
     * Input that is not a RealmResults fails here with a ClassCastException.
     */
    @Override public Object call(Object results) {
        return DiskIxdavelDatabase._lambda$loadPrerollChannels$53((RealmResults) results);
    }
}
