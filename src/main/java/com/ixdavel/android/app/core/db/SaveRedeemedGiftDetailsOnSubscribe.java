/*
 * An Observable.OnSubscribe that captures a DiskIxdavelDatabase together with one
 * RedeemedGiftDetails value, rather than a list. When called with a subscriber, it hands both to
 * _lambda$saveRedeemedGiftDetails$41, which performs the save and signals the subscriber.
 */
package com.ixdavel.android.app.core.db;

import com.ixdavel.android.core.model.RedeemedGiftDetails;

import rx.Observable;
import rx.Subscriber;

final class SaveRedeemedGiftDetailsOnSubscribe implements Observable.OnSubscribe {

    private final DiskIxdavelDatabase database;
    /**
     * The details object itself is kept, with no copy made, so changes made to it before the call
     * reach the database method.
     */
    private final RedeemedGiftDetails details;

    private SaveRedeemedGiftDetailsOnSubscribe(DiskIxdavelDatabase database,
            RedeemedGiftDetails details) {
        this.database = database;
        this.details = details;
    }

    private static Observable.OnSubscribe get(DiskIxdavelDatabase database,
            RedeemedGiftDetails details) {
        return new SaveRedeemedGiftDetailsOnSubscribe(database, details);
    }

    public static Observable.OnSubscribe lambdaFactory$(DiskIxdavelDatabase database,
            RedeemedGiftDetails details) {
        return new SaveRedeemedGiftDetailsOnSubscribe(database, details);
    }

    /**
     * The details are passed first and the subscriber second; a non-Subscriber argument fails at
     * the cast before the database is touched.
     */
    @Override public void call(Object subscriber) {
        database._lambda$saveRedeemedGiftDetails$41(details, (Subscriber) subscriber);
    }
}
