/*
 * An Observable.OnSubscribe that captures a DiskIxdavelDatabase together with a raw List of credit
 * history. When called with a subscriber, it runs _lambda$saveCreditHistory$32 with that list and
 * subscriber, and the database method does the actual saving.
 */
package com.ixdavel.android.app.core.db;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class SaveCreditHistoryOnSubscribe implements Observable.OnSubscribe {

    private final DiskIxdavelDatabase database;
    /**
     * Stored as the same reference the caller passed in, so changes the caller makes to the list
     * before the call are what get saved.
     */
    private final List history;

    private SaveCreditHistoryOnSubscribe(DiskIxdavelDatabase database, List history) {
        this.database = database;
        this.history = history;
    }

    private static Observable.OnSubscribe get(DiskIxdavelDatabase database, List history) {
        return new SaveCreditHistoryOnSubscribe(database, history);
    }

    public static Observable.OnSubscribe lambdaFactory$(DiskIxdavelDatabase database, List history) {
        return new SaveCreditHistoryOnSubscribe(database, history);
    }

    /**
     * The list is passed first and the cast subscriber second, matching the parameter order of
     * _lambda$saveCreditHistory$32.
     */
    @Override public void call(Object subscriber) {
        database._lambda$saveCreditHistory$32(history, (Subscriber) subscriber);
    }
}
