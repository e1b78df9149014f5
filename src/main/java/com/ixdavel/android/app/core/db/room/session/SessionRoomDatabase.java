package com.ixdavel.android.app.core.db.room.session;

import unnamed.AppDatabase;
import unnamed.AppInstallDao;
import unnamed.OfferDao;

/**
 * Session database exposing two DAOs; the implementation caches one instance of each.
 */
public abstract class SessionRoomDatabase extends AppDatabase {
    public abstract AppInstallDao offerLocalDataDao();

    public abstract OfferDao appInstallDao();
}
