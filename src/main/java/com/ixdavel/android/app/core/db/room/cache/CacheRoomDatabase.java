/*
 * Abstract Room database for cached data; Room generates the implementation, and each abstract
 * method returns one DAO. Several method names differ from the types they return, for example
 * userDao returns SentAppUsageDao, so callers must choose by return type.
 */
package com.ixdavel.android.app.core.db.room.cache;

import unnamed.CheckOfferDataSource;
import unnamed.GiftDenominationDao;
import unnamed.HistoryRecordDao;
import unnamed.MessageDao;
import unnamed.OfferGroupStore;
import unnamed.PushSubscriptionDao;
import unnamed.SentAppUsageDao;
import unnamed.SyncRecordDao;
import android.arch.persistence.room.RoomDatabase;

public abstract class CacheRoomDatabase extends RoomDatabase {
    public abstract SentAppUsageDao userDao();

    public abstract HistoryRecordDao sessionDao();

    public abstract GiftDenominationDao offerDao();

    public abstract OfferGroupStore tokenDao();

    public abstract CheckOfferDataSource offerStatusDao();

    public abstract SyncRecordDao campaignDao();

    public abstract PushSubscriptionDao eventDao();

    public abstract MessageDao settingsDao();
}
