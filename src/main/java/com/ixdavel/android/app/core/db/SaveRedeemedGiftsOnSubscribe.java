/*
 * An Observable.OnSubscribe that captures a DiskIxdavelDatabase together with a raw List of
 * redeemed gifts. When called with a subscriber, it runs _lambda$saveRedeemedGifts$22 with that
 * list and subscriber, and the database method does the actual saving.
 */
package com.ixdavel.android.app.core.db;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class SaveRedeemedGiftsOnSubscribe implements Observable.OnSubscribe {

    private final DiskIxdavelDatabase database;
    /**
     * Stored as the same reference the caller passed in, so changes the caller makes to the list
     * before the call are what get saved.
     */
    private final List gifts;

    private SaveRedeemedGiftsOnSubscribe(DiskIxdavelDatabase database, List gifts) {
        this.database = database;
        this.gifts = gifts;
    }

    private static Observable.OnSubscribe get(DiskIxdavelDatabase database, List gifts) {
        return new SaveRedeemedGiftsOnSubscribe(database, gifts);
    }

    public static Observable.OnSubscribe lambdaFactory$(DiskIxdavelDatabase database, List gifts) {
        return new SaveRedeemedGiftsOnSubscribe(database, gifts);
    }

    /**
     * The list is passed first and the cast subscriber second, matching
     * _lambda$saveRedeemedGifts$22.
     */
    @Override public void call(Object subscriber) {
        database._lambda$saveRedeemedGifts$22(gifts, (Subscriber) subscriber);
    }
}
