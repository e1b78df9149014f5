/*
 * Declares the session Room database, exposing one DAO accessor for app installs and one for offer
 * local data.
 */
package com.ixdavel.android.app.core.db.room.session;

import unnamed.AppInstallDao;
import unnamed.OfferDao;
import android.arch.persistence.room.RoomDatabase;

public abstract class SessionRoomDatabase extends RoomDatabase {
    public abstract AppInstallDao appInstallDao();

    public abstract OfferDao offerLocalDataDao();
}
