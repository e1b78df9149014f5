/*
 * Adapts a DiskIxdavelDatabase to RxJava's Observable.OnSubscribe. When called, it hands the
 * subscriber to the database's _lambda$clearCreditHistory$38, and that method decides what is
 * emitted and when.
 */
package com.ixdavel.android.app.core.db;

import rx.Observable;
import rx.Subscriber;

final class ClearCreditHistoryOnSubscribe implements Observable.OnSubscribe {

    private final DiskIxdavelDatabase database;

    private ClearCreditHistoryOnSubscribe(DiskIxdavelDatabase database) {
        this.database = database;
    }

    private static Observable.OnSubscribe get(DiskIxdavelDatabase database) {
        return new ClearCreditHistoryOnSubscribe(database);
    }

    public static Observable.OnSubscribe lambdaFactory$(DiskIxdavelDatabase database) {
        return new ClearCreditHistoryOnSubscribe(database);
    }

    /**
     * The raw Object is cast to Subscriber, so an argument of any other type fails here with a
     * ClassCastException.
     */
    @Override public void call(Object subscriber) {
        database._lambda$clearCreditHistory$38((Subscriber) subscriber);
    }
}
