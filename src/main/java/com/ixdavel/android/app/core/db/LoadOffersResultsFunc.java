package com.ixdavel.android.app.core.db;

import io.realm.RealmResults;

import rx.functions.Func1;

/**
 * Shared stateless function that turns queried offer results into whatever
 * DiskIxdavelDatabase.mapOffers returns.
 */
final class LoadOffersResultsFunc implements Func1<RealmResults, Object> {

    private static final LoadOffersResultsFunc instance = new LoadOffersResultsFunc();

    private LoadOffersResultsFunc() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(RealmResults realmResults) {
        return DiskIxdavelDatabase.mapOffers(realmResults);
    }
}
