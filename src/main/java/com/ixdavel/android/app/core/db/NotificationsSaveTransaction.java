/*
 * Defers saving a notification list until Realm runs the transaction. create captures the
 * database, list and subscriber, and Realm later calls execute with the Realm it opened for the
 * write.
 */
package com.ixdavel.android.app.core.db;

import io.realm.Realm;

import java.util.List;

import rx.Subscriber;

/**
 * Realm transaction that hands the captured notification list and subscriber to
 * DiskIxdavelDatabase.saveNotifications.
 */
final class NotificationsSaveTransaction implements Realm.Transaction {

    private final DiskIxdavelDatabase database;
    /**
     * Held by reference and not copied, so changes made to the list before execute runs become
     * part of what is saved.
     */
    private final List notifications;
    private final Subscriber subscriber;

    private NotificationsSaveTransaction(DiskIxdavelDatabase database, List notifications, Subscriber subscriber) {
        this.database = database;
        this.notifications = notifications;
        this.subscriber = subscriber;
    }

    private static Realm.Transaction newInstance(DiskIxdavelDatabase database, List notifications, Subscriber subscriber) {
        return new NotificationsSaveTransaction(database, notifications, subscriber);
    }

    public static Realm.Transaction create(DiskIxdavelDatabase database, List notifications, Subscriber subscriber) {
        return new NotificationsSaveTransaction(database, notifications, subscriber);
    }

    @Override
    public void execute(Realm realm) {
        // Writes that saveNotifications makes through this realm belong to the open transaction.
        database.saveNotifications(notifications, subscriber, realm);
    }
}
