/*
 * Holds the SQLite schema of a Room cache database of thirteen tables and hands out data access
 * objects that share this one database instance. Room calls createOpenHelper, which wraps a
 * RoomOpenHelper delegate: createAllTables builds a fresh database, validateMigration compares
 * each table with its expected shape after a migration, and onOpen turns on foreign keys and
 * starts change tracking before any registered callbacks run. clearAllTables empties every table
 * in one transaction and then compacts the file. The eight accessors each build their object
 * lazily on first call and then keep returning that same instance.
 */
package com.ixdavel.android.app.core.db.room.cache;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import unnamed.GiftDenominationDao;
import unnamed.GiftDenominationDaoImpl;
import unnamed.CheckOfferDataSource;
import unnamed.CheckOfferDao;
import unnamed.OfferGroupStore;
import unnamed.GiftDaoImpl;
import unnamed.HistoryRecordDao;
import unnamed.HistoryRecordDaoImpl;
import unnamed.SyncRecordDao;
import unnamed.NotificationDaoImpl;
import unnamed.MessageDao;
import unnamed.OfferDaoImpl;
import unnamed.PushSubscriptionDao;
import unnamed.PushSubscriptionDaoImpl;
import unnamed.SentAppUsageDao;
import unnamed.SentAppUsageDaoImpl;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

/**
 * Concrete database class. The schema strings, the expected table shapes and the invalidation
 * table list below all name the same thirteen tables, so adding or renaming a table means changing
 * all of them together, along with the identity hash.
 */
public class CacheRoomDatabase_Impl extends CacheRoomDatabase {
  /**
   * Cache for offerDao(); volatile so that a GiftDenominationDaoImpl built under the lock in one
   * thread is seen fully built by the unlocked first check in another.
   */
  private volatile GiftDenominationDao giftDenominationDao;

  /**
   * Cache for offerStatusDao(), which fills it with a CheckOfferDao; volatile for the same
   * double-checked lazy setup as the other fields.
   */
  private volatile CheckOfferDataSource giftVendorDao;

  /**
   * Cache for tokenDao(), which fills it with a GiftDaoImpl on first use.
   */
  private volatile OfferGroupStore historyRecordDao;

  /**
   * Cache for sessionDao(), which fills it with a HistoryRecordDaoImpl on first use.
   */
  private volatile HistoryRecordDao notificationDao;

  /**
   * Cache for campaignDao(), which fills it with a NotificationDaoImpl on first use.
   */
  private volatile SyncRecordDao offerDao;

  /**
   * Cache for eventDao(), which fills it with a PushSubscriptionDaoImpl on first use.
   */
  private volatile PushSubscriptionDao pushSubscriptionDao;

  /**
   * Cache for userDao(), which fills it with a SentAppUsageDaoImpl on first use.
   */
  private volatile SentAppUsageDao redeemedGiftDao;

  /**
   * Cache for settingsDao(), which fills it with an OfferDaoImpl on first use.
   */
  private volatile MessageDao timedOfferDao;

  /**
   * Builds the open helper that Room uses for every connection. The schema version handed to the
   * delegate and the identity hash passed after it tell RoomOpenHelper whether an existing file
   * needs creation, migration or validation.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The hash string closing this constructor call must
    // equal the one written into room_master_table by createAllTables, or opening an existing file
    // fails the identity check.
    final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only on a database with no tables yet. Tables use IF NOT EXISTS, while the index
      // statements do not, so this is meant to run once per file.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The foreign key names gift_vendors before that table exists. SQLite checks foreign keys
        // only when rows change, so the order of creation does not matter. ON DELETE CASCADE
        // removes a vendor's denominations when the vendor row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gift_denominations` (`id` TEXT NOT NULL, `name` TEXT, `price` REAL NOT NULL, `credits_price` INTEGER NOT NULL, `usd_price` REAL NOT NULL, `vendor_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`vendor_id`) REFERENCES `gift_vendors`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing the child column of the foreign key lets SQLite find the denominations of a
        // deleted vendor without scanning the whole table.
        _db.execSQL("CREATE  INDEX `index_gift_denominations_vendor_id` ON `gift_denominations` (`vendor_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gift_vendors` (`id` TEXT NOT NULL, `icon_url` TEXT, `name` TEXT, `tagline` TEXT, `disclaimer` TEXT, `instruction` TEXT, `redemption_method` TEXT, `background_color` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Rows are keyed by the text digest. A repeated digest therefore collides with the
        // existing row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_records` (`digest` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `icon_url` TEXT, `amount` INTEGER NOT NULL, `type` TEXT, `occurred_at` INTEGER, PRIMARY KEY(`digest`))");
        // Index on the nullable occurred_at column, kept in step with the Index entry checked in
        // validateMigration.
        _db.execSQL("CREATE  INDEX `index_history_records_occurred_at` ON `history_records` (`occurred_at`)");
        // AUTOINCREMENT makes SQLite hand out ever larger internal_id values. Ids of deleted rows
        // are not reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`internal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon_url` TEXT, `amount` INTEGER NOT NULL, `currency` TEXT, `action` TEXT, `shown` INTEGER NOT NULL)");
        // Columns such as `order` and `type` are quoted with backticks because ORDER is an SQL
        // keyword. Every statement quotes names the same way, so a keyword column cannot break the
        // syntax.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`public_identifier` TEXT NOT NULL, `app_name` TEXT, `credits_value` INTEGER NOT NULL, `tagline` TEXT, `required_actions` TEXT, `requires_app_search_action` INTEGER NOT NULL, `search_result_rank` INTEGER, `search_result_image_url` TEXT, `icon_image_url` TEXT, `promo_image_url` TEXT, `click_url` TEXT, `clicked` INTEGER NOT NULL, `action_text` TEXT, `featured` INTEGER NOT NULL, `featured_image_url` TEXT, `offer_wall` TEXT, `type` TEXT, `package_identifier` TEXT, `source` TEXT, `check_mode` TEXT, `order` INTEGER NOT NULL, `installed` INTEGER NOT NULL, `first_goal_duration_seconds` INTEGER NOT NULL, `first_goal_value_credits` INTEGER NOT NULL, `video_url` TEXT, PRIMARY KEY(`public_identifier`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_subscriptions` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `enabled` INTEGER NOT NULL, `order` INTEGER NOT NULL, `icon_url` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `redeemed_gifts` (`id` TEXT NOT NULL, `icon_url` TEXT, `name` TEXT, `redeem_date` TEXT, `credits_price` INTEGER NOT NULL, `background_color` TEXT, `usd_price` REAL NOT NULL, `pin` TEXT, `code` TEXT, `code_url` TEXT, `vendor_url` TEXT, `redemption_method` TEXT, `instructions` TEXT, `vendor` TEXT, PRIMARY KEY(`id`))");
        // Rows are keyed by offer_id, which timed_offer_goals.round_id refers to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timed_offer_rounds` (`offer_id` TEXT NOT NULL, `package_id` TEXT, `name` TEXT, `icon_url` TEXT, `start_at` TEXT, `end_at` TEXT, `current_round` INTEGER NOT NULL, `is_final_round` INTEGER NOT NULL, `paused` INTEGER NOT NULL, `pending` INTEGER NOT NULL, `show_support` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`offer_id`))");
        // Each goal points at its round through round_id, and deleting a round cascades to its
        // goals. Because round_id may be NULL, a goal with no round passes the foreign key check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timed_offer_goals` (`internal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `required_time_seconds` INTEGER NOT NULL, `payoutInCredits` INTEGER NOT NULL, `tracked_time_seconds` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `round_id` TEXT, FOREIGN KEY(`round_id`) REFERENCES `timed_offer_rounds`(`offer_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on round_id so that cascade deletes and lookups of a round's goals avoid a full
        // scan.
        _db.execSQL("CREATE  INDEX `index_timed_offer_goals_round_id` ON `timed_offer_goals` (`round_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sent_app_usage_items` (`package_id` TEXT NOT NULL, `last_start` INTEGER NOT NULL, `time_in_foreground_ms` INTEGER NOT NULL, `total_time_in_foreground_ms` INTEGER NOT NULL, PRIMARY KEY(`package_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activation_counters` (`public_id` TEXT NOT NULL, `counter` INTEGER NOT NULL, `prev_counter` INTEGER NOT NULL, `show_counter` INTEGER NOT NULL, PRIMARY KEY(`public_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_offer_data` (`id` TEXT NOT NULL, `source` TEXT, `url` TEXT, `package_id` TEXT, `latest_url` TEXT, `check_mode` TEXT, `finished` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A screenshot belongs to an offer through offer_id, which references
        // offers.public_identifier. Deleting an offer also deletes its screenshots once foreign
        // keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `screenshots` (`internal_id` INTEGER NOT NULL, `big_url` TEXT, `small_url` TEXT, `offer_id` TEXT, PRIMARY KEY(`internal_id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`public_identifier`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_screenshots_offer_id` ON `screenshots` (`offer_id`)");
        // Bookkeeping table read by RoomOpenHelper to compare the stored identity hash with the
        // expected one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running this again overwrites
        // the stored hash instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e97c3371fe9bc448494d87ba938d265e\")");
      }

      // Drops the same thirteen tables that createAllTables makes. room_master_table is left in
      // place. IF EXISTS lets this run on a partly built file without failing.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `gift_denominations`");
        _db.execSQL("DROP TABLE IF EXISTS `gift_vendors`");
        _db.execSQL("DROP TABLE IF EXISTS `history_records`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `offers`");
        _db.execSQL("DROP TABLE IF EXISTS `push_subscriptions`");
        _db.execSQL("DROP TABLE IF EXISTS `redeemed_gifts`");
        _db.execSQL("DROP TABLE IF EXISTS `timed_offer_rounds`");
        _db.execSQL("DROP TABLE IF EXISTS `timed_offer_goals`");
        _db.execSQL("DROP TABLE IF EXISTS `sent_app_usage_items`");
        _db.execSQL("DROP TABLE IF EXISTS `activation_counters`");
        _db.execSQL("DROP TABLE IF EXISTS `check_offer_data`");
        _db.execSQL("DROP TABLE IF EXISTS `screenshots`");
      }

      // Hands the new database to each callback registered with the database builder, in list
      // order. With no callbacks, mCallbacks is null and nothing runs.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called each time a connection is opened. The order of steps matters, as noted on each step
      // below.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection first, so anything the tracker or callbacks do through this
        // database object already has a handle.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before callbacks run, so writes they make are
        // seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // For each of the thirteen tables, builds the expected columns, foreign keys and indexes,
      // reads the real ones with TableInfo.read and throws on the first mismatch. Tables after a
      // failing one are not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity matches the column count, here 6. Each map key must equal the SQL
        // column name.
        final HashMap<String, TableInfo.Column> _columnsGiftDenominations = new HashMap<String, TableInfo.Column>(6);
        // The arguments are column name, declared type, not-null flag and position in the primary
        // key. 1 marks the single key column and 0 marks all the others.
        _columnsGiftDenominations.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsGiftDenominations.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGiftDenominations.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsGiftDenominations.put("credits_price", new TableInfo.Column("credits_price", "INTEGER", true, 0));
        _columnsGiftDenominations.put("usd_price", new TableInfo.Column("usd_price", "REAL", true, 0));
        _columnsGiftDenominations.put("vendor_id", new TableInfo.Column("vendor_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftDenominations = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, then the
        // local and referenced columns. They mirror FOREIGN KEY(vendor_id) REFERENCES
        // gift_vendors(id) ON DELETE CASCADE.
        _foreignKeysGiftDenominations.add(new TableInfo.ForeignKey("gift_vendors", "CASCADE", "NO ACTION",Arrays.asList("vendor_id"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGiftDenominations = new HashSet<TableInfo.Index>(1);
        // The false flag means a non-unique index, matching the plain CREATE INDEX in
        // createAllTables.
        _indicesGiftDenominations.add(new TableInfo.Index("index_gift_denominations_vendor_id", false, Arrays.asList("vendor_id")));
        final TableInfo _infoGiftDenominations = new TableInfo("gift_denominations", _columnsGiftDenominations, _foreignKeysGiftDenominations, _indicesGiftDenominations);
        // Reads the live shape of the table from the migrated database, which is then compared as
        // a whole.
        final TableInfo _existingGiftDenominations = TableInfo.read(_db, "gift_denominations");
        // Any difference in a column's name, type, nullability or key position, or in any foreign
        // key or index, makes the objects unequal. The exception text then prints both shapes for
        // comparison.
        if (! _infoGiftDenominations.equals(_existingGiftDenominations)) {
          throw new IllegalStateException("Migration didn't properly handle gift_denominations(com.ixdavel.android.app.core.db.room.cache.entity.GiftDenominationRoom).\n"
                  + " Expected:\n" + _infoGiftDenominations + "\n"
                  + " Found:\n" + _existingGiftDenominations);
        }
        // gift_vendors has no foreign keys or indexes, so both sets are empty with capacity 0, and
        // the read table must show none either.
        final HashMap<String, TableInfo.Column> _columnsGiftVendors = new HashMap<String, TableInfo.Column>(9);
        _columnsGiftVendors.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsGiftVendors.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0));
        _columnsGiftVendors.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGiftVendors.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0));
        _columnsGiftVendors.put("disclaimer", new TableInfo.Column("disclaimer", "TEXT", false, 0));
        _columnsGiftVendors.put("instruction", new TableInfo.Column("instruction", "TEXT", false, 0));
        _columnsGiftVendors.put("redemption_method", new TableInfo.Column("redemption_method", "TEXT", false, 0));
        _columnsGiftVendors.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0));
        _columnsGiftVendors.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftVendors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftVendors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftVendors = new TableInfo("gift_vendors", _columnsGiftVendors, _foreignKeysGiftVendors, _indicesGiftVendors);
        final TableInfo _existingGiftVendors = TableInfo.read(_db, "gift_vendors");
        if (! _infoGiftVendors.equals(_existingGiftVendors)) {
          throw new IllegalStateException("Migration didn't properly handle gift_vendors(com.ixdavel.android.app.core.db.room.cache.entity.GiftVendorRoom).\n"
                  + " Expected:\n" + _infoGiftVendors + "\n"
                  + " Found:\n" + _existingGiftVendors);
        }
        // history_records expects seven columns. The only key column is digest, and the single
        // index is on occurred_at.
        final HashMap<String, TableInfo.Column> _columnsHistoryRecords = new HashMap<String, TableInfo.Column>(7);
        _columnsHistoryRecords.put("digest", new TableInfo.Column("digest", "TEXT", true, 1));
        _columnsHistoryRecords.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsHistoryRecords.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0));
        _columnsHistoryRecords.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0));
        _columnsHistoryRecords.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0));
        _columnsHistoryRecords.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsHistoryRecords.put("occurred_at", new TableInfo.Column("occurred_at", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryRecords = new HashSet<TableInfo.Index>(1);
        _indicesHistoryRecords.add(new TableInfo.Index("index_history_records_occurred_at", false, Arrays.asList("occurred_at")));
        final TableInfo _infoHistoryRecords = new TableInfo("history_records", _columnsHistoryRecords, _foreignKeysHistoryRecords, _indicesHistoryRecords);
        final TableInfo _existingHistoryRecords = TableInfo.read(_db, "history_records");
        if (! _infoHistoryRecords.equals(_existingHistoryRecords)) {
          throw new IllegalStateException("Migration didn't properly handle history_records(com.ixdavel.android.app.core.db.room.cache.entity.HistoryRecordRoom).\n"
                  + " Expected:\n" + _infoHistoryRecords + "\n"
                  + " Found:\n" + _existingHistoryRecords);
        }
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(6);
        // internal_id is flagged not null because createAllTables declares it NOT NULL next to its
        // AUTOINCREMENT key.
        _columnsNotifications.put("internal_id", new TableInfo.Column("internal_id", "INTEGER", true, 1));
        _columnsNotifications.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0));
        _columnsNotifications.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0));
        _columnsNotifications.put("currency", new TableInfo.Column("currency", "TEXT", false, 0));
        _columnsNotifications.put("action", new TableInfo.Column("action", "TEXT", false, 0));
        _columnsNotifications.put("shown", new TableInfo.Column("shown", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          throw new IllegalStateException("Migration didn't properly handle notifications(com.ixdavel.android.app.core.db.room.cache.entity.NotificationRoom).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // offers has 25 columns, hence the capacity of 25. search_result_rank is the one INTEGER
        // column that may be null, so its flag is false.
        final HashMap<String, TableInfo.Column> _columnsOffers = new HashMap<String, TableInfo.Column>(25);
        _columnsOffers.put("public_identifier", new TableInfo.Column("public_identifier", "TEXT", true, 1));
        _columnsOffers.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0));
        _columnsOffers.put("credits_value", new TableInfo.Column("credits_value", "INTEGER", true, 0));
        _columnsOffers.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0));
        _columnsOffers.put("required_actions", new TableInfo.Column("required_actions", "TEXT", false, 0));
        _columnsOffers.put("requires_app_search_action", new TableInfo.Column("requires_app_search_action", "INTEGER", true, 0));
        _columnsOffers.put("search_result_rank", new TableInfo.Column("search_result_rank", "INTEGER", false, 0));
        _columnsOffers.put("search_result_image_url", new TableInfo.Column("search_result_image_url", "TEXT", false, 0));
        _columnsOffers.put("icon_image_url", new TableInfo.Column("icon_image_url", "TEXT", false, 0));
        _columnsOffers.put("promo_image_url", new TableInfo.Column("promo_image_url", "TEXT", false, 0));
        _columnsOffers.put("click_url", new TableInfo.Column("click_url", "TEXT", false, 0));
        _columnsOffers.put("clicked", new TableInfo.Column("clicked", "INTEGER", true, 0));
        _columnsOffers.put("action_text", new TableInfo.Column("action_text", "TEXT", false, 0));
        _columnsOffers.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0));
        _columnsOffers.put("featured_image_url", new TableInfo.Column("featured_image_url", "TEXT", false, 0));
        _columnsOffers.put("offer_wall", new TableInfo.Column("offer_wall", "TEXT", false, 0));
        _columnsOffers.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsOffers.put("package_identifier", new TableInfo.Column("package_identifier", "TEXT", false, 0));
        _columnsOffers.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsOffers.put("check_mode", new TableInfo.Column("check_mode", "TEXT", false, 0));
        _columnsOffers.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
        _columnsOffers.put("installed", new TableInfo.Column("installed", "INTEGER", true, 0));
        _columnsOffers.put("first_goal_duration_seconds", new TableInfo.Column("first_goal_duration_seconds", "INTEGER", true, 0));
        _columnsOffers.put("first_goal_value_credits", new TableInfo.Column("first_goal_value_credits", "INTEGER", true, 0));
        _columnsOffers.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffers = new TableInfo("offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
        final TableInfo _existingOffers = TableInfo.read(_db, "offers");
        if (! _infoOffers.equals(_existingOffers)) {
          throw new IllegalStateException("Migration didn't properly handle offers(com.ixdavel.android.app.core.db.room.cache.entity.OfferRoom).\n"
                  + " Expected:\n" + _infoOffers + "\n"
                  + " Found:\n" + _existingOffers);
        }
        final HashMap<String, TableInfo.Column> _columnsPushSubscriptions = new HashMap<String, TableInfo.Column>(6);
        _columnsPushSubscriptions.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPushSubscriptions.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPushSubscriptions.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsPushSubscriptions.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0));
        _columnsPushSubscriptions.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
        _columnsPushSubscriptions.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushSubscriptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushSubscriptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushSubscriptions = new TableInfo("push_subscriptions", _columnsPushSubscriptions, _foreignKeysPushSubscriptions, _indicesPushSubscriptions);
        final TableInfo _existingPushSubscriptions = TableInfo.read(_db, "push_subscriptions");
        if (! _infoPushSubscriptions.equals(_existingPushSubscriptions)) {
          throw new IllegalStateException("Migration didn't properly handle push_subscriptions(com.ixdavel.android.app.core.db.room.cache.entity.PushSubscriptionRoom).\n"
                  + " Expected:\n" + _infoPushSubscriptions + "\n"
                  + " Found:\n" + _existingPushSubscriptions);
        }
        // redeemed_gifts expects fourteen columns keyed by the text id. usd_price is REAL and not
        // null, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRedeemedGifts = new HashMap<String, TableInfo.Column>(14);
        _columnsRedeemedGifts.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsRedeemedGifts.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0));
        _columnsRedeemedGifts.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRedeemedGifts.put("redeem_date", new TableInfo.Column("redeem_date", "TEXT", false, 0));
        _columnsRedeemedGifts.put("credits_price", new TableInfo.Column("credits_price", "INTEGER", true, 0));
        _columnsRedeemedGifts.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0));
        _columnsRedeemedGifts.put("usd_price", new TableInfo.Column("usd_price", "REAL", true, 0));
        _columnsRedeemedGifts.put("pin", new TableInfo.Column("pin", "TEXT", false, 0));
        _columnsRedeemedGifts.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsRedeemedGifts.put("code_url", new TableInfo.Column("code_url", "TEXT", false, 0));
        _columnsRedeemedGifts.put("vendor_url", new TableInfo.Column("vendor_url", "TEXT", false, 0));
        _columnsRedeemedGifts.put("redemption_method", new TableInfo.Column("redemption_method", "TEXT", false, 0));
        _columnsRedeemedGifts.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0));
        _columnsRedeemedGifts.put("vendor", new TableInfo.Column("vendor", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedeemedGifts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedeemedGifts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedeemedGifts = new TableInfo("redeemed_gifts", _columnsRedeemedGifts, _foreignKeysRedeemedGifts, _indicesRedeemedGifts);
        final TableInfo _existingRedeemedGifts = TableInfo.read(_db, "redeemed_gifts");
        if (! _infoRedeemedGifts.equals(_existingRedeemedGifts)) {
          throw new IllegalStateException("Migration didn't properly handle redeemed_gifts(com.ixdavel.android.app.core.db.room.cache.entity.RedeemedGiftRoom).\n"
                  + " Expected:\n" + _infoRedeemedGifts + "\n"
                  + " Found:\n" + _existingRedeemedGifts);
        }
        // timed_offer_rounds expects thirteen columns keyed by offer_id, with no foreign keys or
        // indexes of its own. It is the parent of timed_offer_goals.
        final HashMap<String, TableInfo.Column> _columnsTimedOfferRounds = new HashMap<String, TableInfo.Column>(13);
        _columnsTimedOfferRounds.put("offer_id", new TableInfo.Column("offer_id", "TEXT", true, 1));
        _columnsTimedOfferRounds.put("package_id", new TableInfo.Column("package_id", "TEXT", false, 0));
        _columnsTimedOfferRounds.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTimedOfferRounds.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0));
        _columnsTimedOfferRounds.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0));
        _columnsTimedOfferRounds.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0));
        _columnsTimedOfferRounds.put("current_round", new TableInfo.Column("current_round", "INTEGER", true, 0));
        _columnsTimedOfferRounds.put("is_final_round", new TableInfo.Column("is_final_round", "INTEGER", true, 0));
        _columnsTimedOfferRounds.put("paused", new TableInfo.Column("paused", "INTEGER", true, 0));
        _columnsTimedOfferRounds.put("pending", new TableInfo.Column("pending", "INTEGER", true, 0));
        _columnsTimedOfferRounds.put("show_support", new TableInfo.Column("show_support", "INTEGER", true, 0));
        _columnsTimedOfferRounds.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        _columnsTimedOfferRounds.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimedOfferRounds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimedOfferRounds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimedOfferRounds = new TableInfo("timed_offer_rounds", _columnsTimedOfferRounds, _foreignKeysTimedOfferRounds, _indicesTimedOfferRounds);
        final TableInfo _existingTimedOfferRounds = TableInfo.read(_db, "timed_offer_rounds");
        if (! _infoTimedOfferRounds.equals(_existingTimedOfferRounds)) {
          throw new IllegalStateException("Migration didn't properly handle timed_offer_rounds(com.ixdavel.android.app.core.db.room.cache.entity.TimedOfferRoundRoom).\n"
                  + " Expected:\n" + _infoTimedOfferRounds + "\n"
                  + " Found:\n" + _existingTimedOfferRounds);
        }
        // timed_offer_goals is checked after timed_offer_rounds. payoutInCredits keeps its
        // mixed-case spelling because the lookup compares names exactly.
        final HashMap<String, TableInfo.Column> _columnsTimedOfferGoals = new HashMap<String, TableInfo.Column>(6);
        _columnsTimedOfferGoals.put("internal_id", new TableInfo.Column("internal_id", "INTEGER", true, 1));
        _columnsTimedOfferGoals.put("required_time_seconds", new TableInfo.Column("required_time_seconds", "INTEGER", true, 0));
        _columnsTimedOfferGoals.put("payoutInCredits", new TableInfo.Column("payoutInCredits", "INTEGER", true, 0));
        _columnsTimedOfferGoals.put("tracked_time_seconds", new TableInfo.Column("tracked_time_seconds", "INTEGER", true, 0));
        _columnsTimedOfferGoals.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0));
        _columnsTimedOfferGoals.put("round_id", new TableInfo.Column("round_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimedOfferGoals = new HashSet<TableInfo.ForeignKey>(1);
        // Mirrors round_id REFERENCES timed_offer_rounds(offer_id) with ON DELETE CASCADE and ON
        // UPDATE NO ACTION.
        _foreignKeysTimedOfferGoals.add(new TableInfo.ForeignKey("timed_offer_rounds", "CASCADE", "NO ACTION",Arrays.asList("round_id"),Arrays.asList("offer_id")));
        final HashSet<TableInfo.Index> _indicesTimedOfferGoals = new HashSet<TableInfo.Index>(1);
        _indicesTimedOfferGoals.add(new TableInfo.Index("index_timed_offer_goals_round_id", false, Arrays.asList("round_id")));
        final TableInfo _infoTimedOfferGoals = new TableInfo("timed_offer_goals", _columnsTimedOfferGoals, _foreignKeysTimedOfferGoals, _indicesTimedOfferGoals);
        final TableInfo _existingTimedOfferGoals = TableInfo.read(_db, "timed_offer_goals");
        if (! _infoTimedOfferGoals.equals(_existingTimedOfferGoals)) {
          throw new IllegalStateException("Migration didn't properly handle timed_offer_goals(com.ixdavel.android.app.core.db.room.cache.entity.TimedOfferGoalRoom).\n"
                  + " Expected:\n" + _infoTimedOfferGoals + "\n"
                  + " Found:\n" + _existingTimedOfferGoals);
        }
        // sent_app_usage_items expects four columns, all not null, keyed by package_id.
        final HashMap<String, TableInfo.Column> _columnsSentAppUsageItems = new HashMap<String, TableInfo.Column>(4);
        _columnsSentAppUsageItems.put("package_id", new TableInfo.Column("package_id", "TEXT", true, 1));
        _columnsSentAppUsageItems.put("last_start", new TableInfo.Column("last_start", "INTEGER", true, 0));
        _columnsSentAppUsageItems.put("time_in_foreground_ms", new TableInfo.Column("time_in_foreground_ms", "INTEGER", true, 0));
        _columnsSentAppUsageItems.put("total_time_in_foreground_ms", new TableInfo.Column("total_time_in_foreground_ms", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSentAppUsageItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSentAppUsageItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSentAppUsageItems = new TableInfo("sent_app_usage_items", _columnsSentAppUsageItems, _foreignKeysSentAppUsageItems, _indicesSentAppUsageItems);
        final TableInfo _existingSentAppUsageItems = TableInfo.read(_db, "sent_app_usage_items");
        if (! _infoSentAppUsageItems.equals(_existingSentAppUsageItems)) {
          throw new IllegalStateException("Migration didn't properly handle sent_app_usage_items(com.ixdavel.android.app.core.db.room.cache.entity.SentAppUsageItemRoom).\n"
                  + " Expected:\n" + _infoSentAppUsageItems + "\n"
                  + " Found:\n" + _existingSentAppUsageItems);
        }
        // activation_counters expects four not-null columns keyed by public_id.
        final HashMap<String, TableInfo.Column> _columnsActivationCounters = new HashMap<String, TableInfo.Column>(4);
        _columnsActivationCounters.put("public_id", new TableInfo.Column("public_id", "TEXT", true, 1));
        _columnsActivationCounters.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0));
        _columnsActivationCounters.put("prev_counter", new TableInfo.Column("prev_counter", "INTEGER", true, 0));
        _columnsActivationCounters.put("show_counter", new TableInfo.Column("show_counter", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivationCounters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivationCounters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivationCounters = new TableInfo("activation_counters", _columnsActivationCounters, _foreignKeysActivationCounters, _indicesActivationCounters);
        final TableInfo _existingActivationCounters = TableInfo.read(_db, "activation_counters");
        if (! _infoActivationCounters.equals(_existingActivationCounters)) {
          throw new IllegalStateException("Migration didn't properly handle activation_counters(com.ixdavel.android.app.core.db.room.cache.entity.ActivationCounterRoom).\n"
                  + " Expected:\n" + _infoActivationCounters + "\n"
                  + " Found:\n" + _existingActivationCounters);
        }
        // check_offer_data expects seven columns keyed by the text id. finished is the only
        // not-null column besides the key.
        final HashMap<String, TableInfo.Column> _columnsCheckOfferData = new HashMap<String, TableInfo.Column>(7);
        _columnsCheckOfferData.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCheckOfferData.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsCheckOfferData.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsCheckOfferData.put("package_id", new TableInfo.Column("package_id", "TEXT", false, 0));
        _columnsCheckOfferData.put("latest_url", new TableInfo.Column("latest_url", "TEXT", false, 0));
        _columnsCheckOfferData.put("check_mode", new TableInfo.Column("check_mode", "TEXT", false, 0));
        _columnsCheckOfferData.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckOfferData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckOfferData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckOfferData = new TableInfo("check_offer_data", _columnsCheckOfferData, _foreignKeysCheckOfferData, _indicesCheckOfferData);
        final TableInfo _existingCheckOfferData = TableInfo.read(_db, "check_offer_data");
        if (! _infoCheckOfferData.equals(_existingCheckOfferData)) {
          throw new IllegalStateException("Migration didn't properly handle check_offer_data(com.ixdavel.android.app.core.db.room.cache.entity.CheckOfferDataRoom).\n"
                  + " Expected:\n" + _infoCheckOfferData + "\n"
                  + " Found:\n" + _existingCheckOfferData);
        }
        // screenshots is checked last. Its internal_id is the key but lacks AUTOINCREMENT, unlike
        // notifications and timed_offer_goals.
        final HashMap<String, TableInfo.Column> _columnsScreenshots = new HashMap<String, TableInfo.Column>(4);
        _columnsScreenshots.put("internal_id", new TableInfo.Column("internal_id", "INTEGER", true, 1));
        _columnsScreenshots.put("big_url", new TableInfo.Column("big_url", "TEXT", false, 0));
        _columnsScreenshots.put("small_url", new TableInfo.Column("small_url", "TEXT", false, 0));
        _columnsScreenshots.put("offer_id", new TableInfo.Column("offer_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenshots = new HashSet<TableInfo.ForeignKey>(1);
        // Mirrors offer_id REFERENCES offers(public_identifier) ON DELETE CASCADE.
        _foreignKeysScreenshots.add(new TableInfo.ForeignKey("offers", "CASCADE", "NO ACTION",Arrays.asList("offer_id"),Arrays.asList("public_identifier")));
        final HashSet<TableInfo.Index> _indicesScreenshots = new HashSet<TableInfo.Index>(1);
        _indicesScreenshots.add(new TableInfo.Index("index_screenshots_offer_id", false, Arrays.asList("offer_id")));
        final TableInfo _infoScreenshots = new TableInfo("screenshots", _columnsScreenshots, _foreignKeysScreenshots, _indicesScreenshots);
        final TableInfo _existingScreenshots = TableInfo.read(_db, "screenshots");
        if (! _infoScreenshots.equals(_existingScreenshots)) {
          throw new IllegalStateException("Migration didn't properly handle screenshots(com.ixdavel.android.app.core.db.room.cache.entity.ScreenshotRoom).\n"
                  + " Expected:\n" + _infoScreenshots + "\n"
                  + " Found:\n" + _existingScreenshots);
        }
      }
    }, "e97c3371fe9bc448494d87ba938d265e");
    // Passes the database name and the RoomOpenHelper as the callback, so the create, open and
    // migration steps above run whenever the factory's helper opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(openHelper)
        .build();
    // The helper factory comes from the configuration that Room supplies.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Empties every table while keeping the schema, then checkpoints and compacts the file. It must
   * be called off the main thread.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries, since
    // the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and later, foreign key checks are deferred inside the transaction. On older levels
    // they are switched off around it instead.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes share one transaction: either every table ends up empty or, on failure, none
      // is changed.
      super.beginTransaction();
      // defer_foreign_keys resets when a transaction ends, so it is set after the transaction
      // begins. Checks then run at commit, when every table is empty and no reference can dangle.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting a child table before its parent, or the reverse, is fine under either branch. For
      // example, timed_offer_rounds is cleared before timed_offer_goals, and with deferred checks
      // any remaining goals are deleted by the cascade or by the next statement.
      _db.execSQL("DELETE FROM `gift_denominations`");
      _db.execSQL("DELETE FROM `gift_vendors`");
      _db.execSQL("DELETE FROM `history_records`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `offers`");
      _db.execSQL("DELETE FROM `push_subscriptions`");
      _db.execSQL("DELETE FROM `redeemed_gifts`");
      _db.execSQL("DELETE FROM `timed_offer_rounds`");
      _db.execSQL("DELETE FROM `timed_offer_goals`");
      _db.execSQL("DELETE FROM `sent_app_usage_items`");
      _db.execSQL("DELETE FROM `activation_counters`");
      _db.execSQL("DELETE FROM `check_offer_data`");
      _db.execSQL("DELETE FROM `screenshots`");
      // Marks the transaction for commit. If any delete throws, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Turns enforcement back on for the older path, restoring what onOpen set for this
      // connection.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full write-ahead log checkpoint copies the logged changes into the main file. The cursor
      // returned by query is closed at once, since only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. When clearAllTables runs within an outer transaction,
      // endTransaction closes only the inner one, so compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the thirteen tables that observers can watch. A write to any of them, including the
   * deletes in clearAllTables, is reported under these names, which must match the SQL table names
   * exactly.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "gift_denominations","gift_vendors","history_records","notifications","offers","push_subscriptions","redeemed_gifts","timed_offer_rounds","timed_offer_goals","sent_app_usage_items","activation_counters","check_offer_data","screenshots");
  }

  /**
   * Double-checked lazy getter. The unlocked read returns the cached object quickly, while the
   * second check inside synchronized(this) ensures that two racing threads build only one
   * GiftDenominationDaoImpl. The same pattern repeats in each accessor below.
   */
  @Override
  public GiftDenominationDao offerDao() {
    if (giftDenominationDao != null) {
      return giftDenominationDao;
    } else {
      synchronized(this) {
        if(giftDenominationDao == null) {
          giftDenominationDao = new GiftDenominationDaoImpl(this);
        }
        return giftDenominationDao;
      }
    }
  }

  /**
   * Returns the CheckOfferDataSource kept in giftVendorDao, building a CheckOfferDao bound to this
   * database on the first call.
   */
  @Override
  public CheckOfferDataSource offerStatusDao() {
    if (giftVendorDao != null) {
      return giftVendorDao;
    } else {
      synchronized(this) {
        if(giftVendorDao == null) {
          giftVendorDao = new CheckOfferDao(this);
        }
        return giftVendorDao;
      }
    }
  }

  /**
   * Returns the SentAppUsageDao kept in redeemedGiftDao, building a SentAppUsageDaoImpl under the
   * lock on the first call.
   */
  @Override
  public SentAppUsageDao userDao() {
    if (redeemedGiftDao != null) {
      return redeemedGiftDao;
    } else {
      synchronized(this) {
        if(redeemedGiftDao == null) {
          redeemedGiftDao = new SentAppUsageDaoImpl(this);
        }
        return redeemedGiftDao;
      }
    }
  }

  /**
   * Returns the OfferGroupStore kept in historyRecordDao, building a GiftDaoImpl under the lock on
   * the first call.
   */
  @Override
  public OfferGroupStore tokenDao() {
    if (historyRecordDao != null) {
      return historyRecordDao;
    } else {
      synchronized(this) {
        if(historyRecordDao == null) {
          historyRecordDao = new GiftDaoImpl(this);
        }
        return historyRecordDao;
      }
    }
  }

  /**
   * Returns the HistoryRecordDao kept in notificationDao, building a HistoryRecordDaoImpl under
   * the lock on the first call.
   */
  @Override
  public HistoryRecordDao sessionDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new HistoryRecordDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  /**
   * Returns the SyncRecordDao kept in offerDao, building a NotificationDaoImpl under the lock on
   * the first call.
   */
  @Override
  public SyncRecordDao campaignDao() {
    if (offerDao != null) {
      return offerDao;
    } else {
      synchronized(this) {
        if(offerDao == null) {
          offerDao = new NotificationDaoImpl(this);
        }
        return offerDao;
      }
    }
  }

  /**
   * Returns the PushSubscriptionDao kept in pushSubscriptionDao, building a
   * PushSubscriptionDaoImpl under the lock on the first call.
   */
  @Override
  public PushSubscriptionDao eventDao() {
    if (pushSubscriptionDao != null) {
      return pushSubscriptionDao;
    } else {
      synchronized(this) {
        if(pushSubscriptionDao == null) {
          pushSubscriptionDao = new PushSubscriptionDaoImpl(this);
        }
        return pushSubscriptionDao;
      }
    }
  }

  /**
   * Returns the MessageDao kept in timedOfferDao, building an OfferDaoImpl under the lock on the
   * first call. Like the others, it locks on this database object.
   */
  @Override
  public MessageDao settingsDao() {
    if (timedOfferDao != null) {
      return timedOfferDao;
    } else {
      synchronized(this) {
        if(timedOfferDao == null) {
          timedOfferDao = new OfferDaoImpl(this);
        }
        return timedOfferDao;
      }
    }
  }
}
