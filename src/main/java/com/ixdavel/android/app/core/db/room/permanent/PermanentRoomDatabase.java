/*
 * Abstract Room database whose two methods return the DAOs for daily app usage and for usage
 * samples.
 */
package com.ixdavel.android.app.core.db.room.permanent;

import unnamed.DailyAppUsageDao;
import unnamed.UsageSampleDao;
import android.arch.persistence.room.RoomDatabase;

public abstract class PermanentRoomDatabase extends RoomDatabase {
    public abstract DailyAppUsageDao dailyAppUsageDao();

    public abstract UsageSampleDao usageSampleDao();
}
