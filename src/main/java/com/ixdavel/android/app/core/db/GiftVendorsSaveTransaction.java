/*
 * Defers saving a gift vendor list until Realm runs the transaction. create captures the database,
 * list and subscriber, and Realm later calls execute with the Realm it opened for the write.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import java.util.List;

import rx.Subscriber;

/**
 * Realm transaction that hands the captured gift vendor list and subscriber to
 * DiskIxdavelDatabase.saveGiftVendors.
 */
final class GiftVendorsSaveTransaction implements Realm.Transaction {

    private final DiskIxdavelDatabase database;
    /**
     * Held by reference and not copied, so changes made to the list before execute runs become
     * part of what is saved.
     */
    private final List giftVendors;
    private final Subscriber subscriber;

    private GiftVendorsSaveTransaction(DiskIxdavelDatabase database, List giftVendors, Subscriber subscriber) {
        this.database = database;
        this.giftVendors = giftVendors;
        this.subscriber = subscriber;
    }

    private static Realm.Transaction newInstance(DiskIxdavelDatabase database, List giftVendors, Subscriber subscriber) {
        return new GiftVendorsSaveTransaction(database, giftVendors, subscriber);
    }

    public static Realm.Transaction create(DiskIxdavelDatabase database, List giftVendors, Subscriber subscriber) {
        return new GiftVendorsSaveTransaction(database, giftVendors, subscriber);
    }

    @Override
    public void execute(Realm realm) {
        // Writes that saveGiftVendors makes through this realm belong to the open transaction.
        database.saveGiftVendors(giftVendors, subscriber, realm);
    }
}
