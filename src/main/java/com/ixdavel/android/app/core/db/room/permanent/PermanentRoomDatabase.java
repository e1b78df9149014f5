package com.ixdavel.android.app.core.db.room.permanent;

import unnamed.AppDatabase;
import unnamed.DailyAppUsageDao;
import unnamed.UsageSampleDao;

/**
 * Database holding usage_samples and daily_app_usages, with two DAO accessors.
 */
public abstract class PermanentRoomDatabase extends AppDatabase {
    public abstract DailyAppUsageDao usageSampleDao();

    public abstract UsageSampleDao dailyAppUsageDao();
}
