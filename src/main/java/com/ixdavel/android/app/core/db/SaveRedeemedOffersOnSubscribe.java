/*
 * An Observable.OnSubscribe that captures a DiskIxdavelDatabase together with a raw List of
 * redeemed offers. When called with a subscriber, it runs _lambda$saveRedeemedOffers$27 with that
 * list and subscriber, and the database method does the actual saving.
 */
package com.ixdavel.android.app.core.db;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class SaveRedeemedOffersOnSubscribe implements Observable.OnSubscribe {

    private final DiskIxdavelDatabase database;
    /**
     * Stored as the same reference the caller passed in, so changes the caller makes to the list
     * before the call are what get saved.
     */
    private final List offers;

    private SaveRedeemedOffersOnSubscribe(DiskIxdavelDatabase database,
            List offers) {
        this.database = database;
        this.offers = offers;
    }

    private static Observable.OnSubscribe get(DiskIxdavelDatabase database, List offers) {
        return new SaveRedeemedOffersOnSubscribe(database, offers);
    }

    public static Observable.OnSubscribe lambdaFactory$(DiskIxdavelDatabase database, List offers) {
        return new SaveRedeemedOffersOnSubscribe(database, offers);
    }

    /**
     * The list is passed first and the cast subscriber second, matching the parameter order of
     * _lambda$saveRedeemedOffers$27.
     */
    @Override public void call(Object subscriber) {
        database._lambda$saveRedeemedOffers$27(offers, (Subscriber) subscriber);
    }
}
