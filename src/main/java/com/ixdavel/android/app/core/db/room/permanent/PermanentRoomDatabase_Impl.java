/*
 * Room implementation of PermanentRoomDatabase at schema version 1, with the tables usage_samples
 * and daily_app_usages. createOpenHelper wires a RoomOpenHelper delegate that creates or drops the
 * tables and runs registered callbacks. The delegate also starts the invalidation tracker on open,
 * and after a migration it checks both tables against the expected schema. clearAllTables empties
 * both tables in one transaction and then compacts the file. Each DAO getter creates its
 * implementation once and reuses it afterwards.
 */
package com.ixdavel.android.app.core.db.room.permanent;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.DailyAppUsageDao;
import unnamed.DailyAppUsageDaoImpl;
import unnamed.UsageSampleDao;
import unnamed.UsageSampleDaoImpl;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

public class PermanentRoomDatabase_Impl extends PermanentRoomDatabase {
    /**
     * volatile, so the unlocked read in the getter sees a DAO that another thread has fully
     * published.
     */
    private volatile DailyAppUsageDao dailyAppUsageDaoInstance;

    private volatile UsageSampleDao usageSampleDaoInstance;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The identity hash written in createAllTables() and the one passed at the end of this
        // constructor must stay equal and change with the schema.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // internal_id is assigned by SQLite, while app_id and timestamp may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `usage_samples` (`internal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_id` TEXT, `timestamp` INTEGER)");
                // The composite key (package_id, day) allows one row per package per day, so a
                // second insert for the same pair conflicts; last may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_app_usages` (`package_id` TEXT NOT NULL, `day` INTEGER NOT NULL, `min` INTEGER NOT NULL, `max` INTEGER NOT NULL, `last` INTEGER, PRIMARY KEY(`package_id`, `day`))");
                // Room keeps the identity hash in row 42 of room_master_table and compares it on
                // open with the hash passed to RoomOpenHelper below, which detects a schema change
                // made without a version bump.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3a018d04ffff74ecf934cfb798667b7d\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `usage_samples`");
                _db.execSQL("DROP TABLE IF EXISTS `daily_app_usages`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Callbacks registered on the database builder get the create event in the order
                // they were added.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored before the invalidation tracker sets up tracking on
                // it, and user callbacks run last so they see a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // In each Column, the boolean means NOT NULL and the last number is the position
                // in the primary key, with 0 meaning not in it; daily_app_usages below has
                // package_id at 1 and day at 2.
                final HashMap<String, TableInfo.Column> _columnsUsageSamples = new HashMap<String, TableInfo.Column>(3);
                _columnsUsageSamples.put("internal_id", new TableInfo.Column("internal_id", "INTEGER", true, 1));
                _columnsUsageSamples.put("app_id", new TableInfo.Column("app_id", "TEXT", false, 0));
                _columnsUsageSamples.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUsageSamples = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUsageSamples = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUsageSamples = new TableInfo("usage_samples", _columnsUsageSamples, _foreignKeysUsageSamples, _indicesUsageSamples);
                final TableInfo _existingUsageSamples = TableInfo.read(_db, "usage_samples");
                // Any difference in columns, foreign keys or indices fails the open and prints
                // both descriptions, so a migration that leaves day nullable would be caught here.
                if (!_infoUsageSamples.equals(_existingUsageSamples)) {
                    throw new IllegalStateException("Migration didn't properly handle usage_samples(com.ixdavel.android.app.core.db.room.permanent.entity.UsageSampleRoom).\n"
                            + " Expected:\n" + _infoUsageSamples + "\n"
                            + " Found:\n" + _existingUsageSamples);
                }
                final HashMap<String, TableInfo.Column> _columnsDailyAppUsages = new HashMap<String, TableInfo.Column>(5);
                _columnsDailyAppUsages.put("package_id", new TableInfo.Column("package_id", "TEXT", true, 1));
                _columnsDailyAppUsages.put("day", new TableInfo.Column("day", "INTEGER", true, 2));
                _columnsDailyAppUsages.put("min", new TableInfo.Column("min", "INTEGER", true, 0));
                _columnsDailyAppUsages.put("max", new TableInfo.Column("max", "INTEGER", true, 0));
                _columnsDailyAppUsages.put("last", new TableInfo.Column("last", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDailyAppUsages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDailyAppUsages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDailyAppUsages = new TableInfo("daily_app_usages", _columnsDailyAppUsages, _foreignKeysDailyAppUsages, _indicesDailyAppUsages);
                final TableInfo _existingDailyAppUsages = TableInfo.read(_db, "daily_app_usages");
                if (!_infoDailyAppUsages.equals(_existingDailyAppUsages)) {
                    throw new IllegalStateException("Migration didn't properly handle daily_app_usages(com.ixdavel.android.app.core.db.room.permanent.entity.DailyAppUsageRoom).\n"
                            + " Expected:\n" + _infoDailyAppUsages + "\n"
                            + " Found:\n" + _existingDailyAppUsages);
                }
            }
        }, "3a018d04ffff74ecf934cfb798667b7d");
        // The configured factory builds the helper, using the context and file name from the
        // builder configuration.
        final SupportSQLiteOpenHelper.Configuration _sqlBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqlBuilder);
        return _helper;
    }

    @Override
    public void clearAllTables() {
      // Deleting rows is blocking I/O, so a call on the main thread is rejected.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
        // Both deletes commit together or not at all.
        super.beginTransaction();
        _db.execSQL("DELETE FROM `usage_samples`");
        _db.execSQL("DELETE FROM `daily_app_usages`");
        super.setTransactionSuccessful();
      } finally {
        super.endTransaction();
        // After the transaction ends, a full WAL checkpoint writes the changes into the main file.
        // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
        // still open on this connection.
        _db.query("PRAGMA wal_checkpoint(FULL)").close();
        if (!_db.inTransaction()) {
          _db.execSQL("VACUUM");
        }
      }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are notified of changes to these two tables only.
        return new InvalidationTracker(this, "usage_samples", "daily_app_usages");
    }

    @Override
    public DailyAppUsageDao dailyAppUsageDao() {
        // Double-checked locking: the fast path skips the lock once the DAO is set, and the second
        // check inside the lock stops two threads from creating separate DAOs.
        if (dailyAppUsageDaoInstance != null) {
            return dailyAppUsageDaoInstance;
        } else {
            synchronized (this) {
                if (dailyAppUsageDaoInstance == null) {
                    dailyAppUsageDaoInstance = new DailyAppUsageDaoImpl(this);
                }
                return dailyAppUsageDaoInstance;
            }
        }
    }

    @Override
    public UsageSampleDao usageSampleDao() {
        // Same lazy, locked creation as dailyAppUsageDao.
        if (usageSampleDaoInstance != null) {
            return usageSampleDaoInstance;
        } else {
            synchronized (this) {
                if (usageSampleDaoInstance == null) {
                    usageSampleDaoInstance = new UsageSampleDaoImpl(this);
                }
                return usageSampleDaoInstance;
            }
        }
    }
}
