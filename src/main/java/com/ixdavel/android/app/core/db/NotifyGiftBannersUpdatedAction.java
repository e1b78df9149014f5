/*
 * An RxJava Action0 bound to one DiskIxdavelDatabase. Calling it runs notifyGiftBannersUpdated on
 * that database. Because it holds a database reference, each factory call builds a new instance
 * instead of sharing a singleton the way the Func1 classes do.
 */
package com.ixdavel.android.app.core.db;

import rx.functions.Action0;

final class NotifyGiftBannersUpdatedAction implements Action0 {
    private final DiskIxdavelDatabase database;

    private NotifyGiftBannersUpdatedAction(DiskIxdavelDatabase database) {
        this.database = database;
    }

    private static Action0 get(DiskIxdavelDatabase database) {
        return new NotifyGiftBannersUpdatedAction(database);
    }

    public static Action0 lambdaFactory$(DiskIxdavelDatabase database) {
        return new NotifyGiftBannersUpdatedAction(database);
    }

    /**
     * Takes no arguments and returns nothing; its only effect is what notifyGiftBannersUpdated
     * does.
     */
    @Override public void call() {
        database.notifyGiftBannersUpdated();
    }
}
