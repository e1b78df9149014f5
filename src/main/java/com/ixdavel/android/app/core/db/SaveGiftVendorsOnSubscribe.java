/*
 * An Observable.OnSubscribe that captures a DiskIxdavelDatabase together with a raw List of gift
 * vendors. When called with a subscriber, it runs _lambda$saveGiftVendors$3 with that list and
 * subscriber, and the database method does the actual saving.
 */
package com.ixdavel.android.app.core.db;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class SaveGiftVendorsOnSubscribe implements Observable.OnSubscribe {

    private final DiskIxdavelDatabase database;
    /**
     * Stored as the same reference the caller passed in, so changes the caller makes to the list
     * before the call are what get saved.
     */
    private final List vendors;

    private SaveGiftVendorsOnSubscribe(DiskIxdavelDatabase database, List vendors) {
        this.database = database;
        this.vendors = vendors;
    }

    private static Observable.OnSubscribe get(DiskIxdavelDatabase database, List vendors) {
        return new SaveGiftVendorsOnSubscribe(database, vendors);
    }

    public static Observable.OnSubscribe lambdaFactory$(DiskIxdavelDatabase database, List vendors) {
        return new SaveGiftVendorsOnSubscribe(database, vendors);
    }

    /**
     * The list is passed first and the cast subscriber second, matching the parameter order of
     * _lambda$saveGiftVendors$3.
     */
    @Override public void call(Object subscriber) {
        database._lambda$saveGiftVendors$3(vendors, (Subscriber) subscriber);
    }
}
