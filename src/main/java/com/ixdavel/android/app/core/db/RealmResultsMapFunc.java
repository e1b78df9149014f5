package com.ixdavel.android.app.core.db;

import io.realm.RealmResults;

import rx.functions.Func1;

/**
 * Shared stateless function that passes query results through DiskIxdavelDatabase.mapResults.
 * create returns the raw Func1 type.
 */
final class RealmResultsMapFunc implements Func1<RealmResults, Object> {

    private static final RealmResultsMapFunc instance = new RealmResultsMapFunc();

    private RealmResultsMapFunc() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(RealmResults realmResults) {
        return DiskIxdavelDatabase.mapResults(realmResults);
    }
}
