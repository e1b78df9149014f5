/*
 * Implements the session database over two tables, offer_local_data and app_installs, at schema
 * version 1. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates
 * these tables and runs registered callbacks, then builds the platform helper through the
 * configured factory. Opening records the live database and starts the invalidation tracker that
 * watches both tables. clearAllTables empties them in one transaction, and the two accessors each
 * lazily create one DAO, which all later callers share.
 */
package com.ixdavel.android.app.core.db.room.session;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.AppInstallDao;
import unnamed.AppInstallDaoImpl;
import unnamed.OfferDao;
import unnamed.OfferLocalDataDaoImpl;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

public class SessionRoomDatabase_Impl extends SessionRoomDatabase {
  /**
   * volatile so the unsynchronized first read in appInstallDao sees a fully constructed instance
   * published by another thread; null until first requested.
   */
  private volatile AppInstallDao appInstallDaoInstance;

  private volatile OfferDao offerLocalDataDaoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper checks version 1 and the identity hash passed as the last argument on open:
    // the hash stored in room_master_table must equal this one, or opening fails.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns, nullability and primary key here must agree exactly with validateMigration, which
        // compares them field by field.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offer_local_data` (`public_identifier` TEXT NOT NULL, `latest_url` TEXT, `internal_clicked` INTEGER NOT NULL, `first_click` INTEGER, `package_id` TEXT, `app_name` TEXT, `icon_url` TEXT, PRIMARY KEY(`public_identifier`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_installs` (`package_id` TEXT NOT NULL, `install_date` INTEGER, PRIMARY KEY(`package_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the one fixed row holding the hash, and INSERT OR REPLACE overwrites it
        // instead of adding a second row; the value must match the hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a53fe4584187abd69bb32a917bd4295f\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is left in place, and its row is overwritten when createAllTables runs
        // again.
        _db.execSQL("DROP TABLE IF EXISTS `offer_local_data`");
        _db.execSQL("DROP TABLE IF EXISTS `app_installs`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was registered, so it is checked before the loop.
        if (SessionRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SessionRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SessionRoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before internalInitInvalidationTracker and the callbacks run, so they all see this
        // database as current.
        SessionRoomDatabase_Impl.this.mDatabase = _db;
        SessionRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (SessionRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SessionRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SessionRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected schema by hand: each Column takes name, SQLite type, NOT NULL flag
        // and primary-key position, e.g. public_identifier is TEXT, not null, position 1, while
        // the non-key columns carry 0.
        final HashMap<String, TableInfo.Column> _columnsOfferLocalData = new HashMap<String, TableInfo.Column>(7);
        _columnsOfferLocalData.put("public_identifier", new TableInfo.Column("public_identifier", "TEXT", true, 1));
        _columnsOfferLocalData.put("latest_url", new TableInfo.Column("latest_url", "TEXT", false, 0));
        _columnsOfferLocalData.put("internal_clicked", new TableInfo.Column("internal_clicked", "INTEGER", true, 0));
        _columnsOfferLocalData.put("first_click", new TableInfo.Column("first_click", "INTEGER", false, 0));
        _columnsOfferLocalData.put("package_id", new TableInfo.Column("package_id", "TEXT", false, 0));
        _columnsOfferLocalData.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0));
        _columnsOfferLocalData.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferLocalData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferLocalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferLocalData = new TableInfo("offer_local_data", _columnsOfferLocalData, _foreignKeysOfferLocalData, _indicesOfferLocalData);
        // TableInfo.read inspects the table as it exists after migration; any difference in
        // columns, types, nullability, keys, foreign keys or indices throws with both versions
        // printed.
        final TableInfo _existingOfferLocalData = TableInfo.read(_db, "offer_local_data");
        if (! _infoOfferLocalData.equals(_existingOfferLocalData)) {
          throw new IllegalStateException("Migration didn't properly handle offer_local_data(com.ixdavel.android.app.core.db.room.session.entity.OfferLocalDataRoom).\n"
                  + " Expected:\n" + _infoOfferLocalData + "\n"
                  + " Found:\n" + _existingOfferLocalData);
        }
        final HashMap<String, TableInfo.Column> _columnsAppInstalls = new HashMap<String, TableInfo.Column>(2);
        _columnsAppInstalls.put("package_id", new TableInfo.Column("package_id", "TEXT", true, 1));
        _columnsAppInstalls.put("install_date", new TableInfo.Column("install_date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppInstalls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppInstalls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppInstalls = new TableInfo("app_installs", _columnsAppInstalls, _foreignKeysAppInstalls, _indicesAppInstalls);
        final TableInfo _existingAppInstalls = TableInfo.read(_db, "app_installs");
        if (! _infoAppInstalls.equals(_existingAppInstalls)) {
          throw new IllegalStateException("Migration didn't properly handle app_installs(com.ixdavel.android.app.core.db.room.session.entity.AppInstallRoom).\n"
                  + " Expected:\n" + _infoAppInstalls + "\n"
                  + " Found:\n" + _existingAppInstalls);
        }
      }
    }, "a53fe4584187abd69bb32a917bd4295f");
    // The configuration routes SQLite create, upgrade and open events to openHelper, which hands
    // them to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteBuilder);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes and
    // VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure in either leaves both tables as they
      // were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `offer_local_data`");
      _db.execSQL("DELETE FROM `app_installs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure: the FULL checkpoint writes the WAL back to the main file, then
      // VACUUM reclaims freed pages. VACUUM can't run inside a transaction, so it is skipped while
      // an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers registered on the tracker are notified when either of these two tables changes.
    return new InvalidationTracker(this, "offer_local_data","app_installs");
  }

  @Override
  public AppInstallDao appInstallDao() {
    // Double-checked locking: the fast path skips the monitor once the DAO exists, and the second
    // null check under the lock stops two threads from each creating one.
    if (appInstallDaoInstance != null) {
      return appInstallDaoInstance;
    } else {
      synchronized(this) {
        if(appInstallDaoInstance == null) {
          appInstallDaoInstance = new AppInstallDaoImpl(this);
        }
        return appInstallDaoInstance;
      }
    }
  }

  @Override
  public OfferDao offerLocalDataDao() {
    // Same double-checked locking as appInstallDao.
    if (offerLocalDataDaoInstance != null) {
      return offerLocalDataDaoInstance;
    } else {
      synchronized(this) {
        if(offerLocalDataDaoInstance == null) {
          offerLocalDataDaoInstance = new OfferLocalDataDaoImpl(this);
        }
        return offerLocalDataDaoInstance;
      }
    }
  }
}
