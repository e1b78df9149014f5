/*
 * Stores and reads gift vendors, their denominations and redeemed gifts in the Room tables
 * gift_vendors, gift_denominations and redeemed_gifts, overriding methods of OfferGroupStore.
 * Writes go through EntityInsertionAdapters whose bind methods copy getters into INSERT OR REPLACE
 * placeholders, and each call is wrapped in a transaction on the shared RoomDatabase; deletes
 * reuse SharedSQLiteStatements. Reads map cursor columns back through setters that mirror the bind
 * methods, so a written row comes back with the same fields filled. The vendor and redeemed-gift
 * reads are Flowables that re-run when their table changes; the denomination read is a one-shot
 * Single.
 */
package unnamed;

import android.arch.persistence.room.EmptyResultSetException;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.support.v4.util.Pair;
import io.reactivex.Flowable;
import io.reactivex.Single;

public class GiftDaoImpl extends OfferGroupStore {
    /**
     * Every adapter, shared statement and query is built on this one database. Each write opens
     * its transaction here, and the read callables query through it via GiftDaoImpl.this.
     */
    private final RoomDatabase database;

    /**
     * Writes one Offer2 into gift_vendors for insertGroup, inside the transaction that insertGroup
     * opens.
     */
    private final EntityInsertionAdapter<Offer2> vendorInsertAdapter;

    /**
     * Writes Purchase rows into gift_denominations for insertItem.
     */
    private final EntityInsertionAdapter<Purchase> denominationInsertAdapter;

    /**
     * Writes Event rows into redeemed_gifts. insertEntry uses it for one row and
     * insertRedeemedGifts for a list.
     */
    private final EntityInsertionAdapter<Event> redeemedInsertAdapter;

    /**
     * Each use must acquire a statement and release it in a finally block, as deleteVendors and
     * deleteRedeemedGifts do.
     */
    private final SharedSQLiteStatement deleteVendorsStatement;

    /**
     * Clears redeemed_gifts for deleteRedeemedGifts, under the same acquire and release rule as
     * deleteVendorsStatement.
     */
    private final SharedSQLiteStatement deleteRedeemedStatement;

    /**
     * Only builds the three insertion adapters and two delete statements around the given
     * database; no SQL runs here. Every later write and read depends on these fields being set.
     */
    public GiftDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.vendorInsertAdapter = new EntityInsertionAdapter<Offer2>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that violates a uniqueness constraint removes the old
                // row first, so saving a vendor again overwrites all nine columns rather than
                // failing. The column order is backquoted because order is an SQL keyword.
                return "INSERT OR REPLACE INTO `gift_vendors`(`id`,`icon_url`,`name`,`tagline`,`disclaimer`,`instruction`,`redemption_method`,`background_color`,`order`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are 1-based and follow the column list above, from 1 id to 9 order.
            // Null strings get bindNull explicitly. Getter names differ from column names:
            // getSubtitle fills icon_url and getImageUrl fills tagline. findVendors reads each
            // column back through the matching setter.
            @Override
            public void bind(SupportSQLiteStatement statement, Offer2 entity) {
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }
                if (entity.getSubtitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSubtitle());
                }
                if (entity.getSummary() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSummary());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getImageUrl());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTitle());
                }
                if (entity.getDetail() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDetail());
                }
                if (entity.getIconUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getIconUrl());
                }
                if (entity.getBadge() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getBadge());
                }
                // Priority is bound without a null check, and findVendors reads it back with
                // getInt. findVendors sorts on this value, highest first.
                statement.bindLong(9, entity.getPriority());
            }
        };
        this.denominationInsertAdapter = new EntityInsertionAdapter<Purchase>(database) {
            @Override
            public String createQuery() {
                // Same OR REPLACE rule as the vendor adapter: re-inserting a conflicting
                // denomination overwrites its six columns.
                return "INSERT OR REPLACE INTO `gift_denominations`(`id`,`name`,`price`,`credits_price`,`usd_price`,`vendor_id`) VALUES (?,?,?,?,?,?)";
            }

            // Slot 4 credits_price takes getTimestamp() as a long, and slot 5 usd_price takes
            // getRating() as a double. Slot 6 vendor_id comes from getNote(), the value findDenominations
            // filters on.
            @Override
            public void bind(SupportSQLiteStatement statement, Purchase entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                // Slots 3 to 5 are numeric and are bound without null checks, unlike the string
                // slots around them.
                statement.bindDouble(3, entity.getPrice());
                statement.bindLong(4, entity.getTimestamp());
                statement.bindDouble(5, entity.getRating());
                if (entity.getNote() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getNote());
                }
            }
        };
        this.redeemedInsertAdapter = new EntityInsertionAdapter<Event>(database) {
            @Override
            public String createQuery() {
                // Fourteen columns, bound in this order by bind below and read back by name in
                // findRedeemedGift and findRedeemedGifts.
                return "INSERT OR REPLACE INTO `redeemed_gifts`(`id`,`icon_url`,`name`,`redeem_date`,`credits_price`,`background_color`,`usd_price`,`pin`,`code`,`code_url`,`vendor_url`,`redemption_method`,`instructions`,`vendor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Getter names differ from the columns. getName fills icon_url, getType fills name,
            // getNote background_color, getScore usd_price, getTagline pin, getIconUrl code,
            // getImageUrl code_url, getStatus vendor_url, getRegion redemption_method, getWebsite
            // instructions and getEmail vendor. The read methods use the matching setters, so a
            // change on one side must be made on the other too.
            @Override
            public void bind(SupportSQLiteStatement statement, Event entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getType());
                }
                final String _tmp;
                // The start date is stored as text from Converters.dateToString, and a null result
                // binds NULL. The read methods turn the text back with Converters.stringToDate, so
                // the two converters must agree on the format.
                _tmp = Converters.dateToString(entity.getStartDate());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                // getCreatedAt goes into credits_price as a long; the reads bring it back with
                // getLong into setCreatedAt.
                statement.bindLong(5, entity.getCreatedAt());
                if (entity.getNote() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getNote());
                }
                statement.bindDouble(7, entity.getScore());
                if (entity.getTagline() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getTagline());
                }
                if (entity.getIconUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getIconUrl());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getImageUrl());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getStatus());
                }
                if (entity.getRegion() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getRegion());
                }
                if (entity.getWebsite() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getWebsite());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getEmail());
                }
            }
        };
        this.deleteVendorsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM gift_vendors";
                return _query;
            }
        };
        this.deleteRedeemedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM redeemed_gifts";
                return _query;
            }
        };
    }

    /**
     * Inserts one vendor in its own transaction. If the insert throws, setTransactionSuccessful is
     * skipped and endTransaction in finally rolls the write back. insertItem, insertEntry and
     * insertRedeemedGifts repeat this pattern for their tables.
     */
    @Override
    public void insertGroup(final Offer2 group) {
        this.database.beginTransaction();
        try {
            vendorInsertAdapter.insert(group);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts one Purchase into gift_denominations. A Single already returned by findDenominations
     * does not pick up the new row, because it does not re-run on table changes.
     */
    @Override
    public void insertItem(final Purchase item) {
        this.database.beginTransaction();
        try {
            denominationInsertAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts one Event. findRedeemedGift and findRedeemedGifts observe redeemed_gifts, so a
     * committed insert makes their Flowables query again.
     */
    @Override
    public void insertEntry(final Event entry) {
        this.database.beginTransaction();
        try {
            redeemedInsertAdapter.insert(entry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction, so either every row is written or none is: if the
     * third of three events fails, the first two are rolled back too. An empty list writes
     * nothing. Under OR REPLACE, a later entry that conflicts with an earlier one in the same list
     * replaces it.
     */
    @Override
    public void insertRedeemedGifts(final List<Event> entries) {
        this.database.beginTransaction();
        try {
            redeemedInsertAdapter.insert(entries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Wraps the superclass saveGroups in one transaction on this database. Whatever it writes
     * through this database commits together once it returns, and rolls back together if it
     * throws.
     */
    @Override
    public void saveGroups(List<Pair<Offer2, List<Purchase>>> groups) {
        this.database.beginTransaction();
        try {
            super.saveGroups(groups);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every row of gift_vendors. The statement is acquired before the transaction opens
     * and released only after endTransaction in finally, so it goes back to deleteVendorsStatement
     * after both a commit and a rollback.
     */
    @Override
    public void deleteVendors() {
        final SupportSQLiteStatement stmt = deleteVendorsStatement.acquire();
        this.database.beginTransaction();
        try {
            // Once this commits, the change to gift_vendors makes findVendors re-query; with no
            // rows left it emits an empty list.
            stmt.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteVendorsStatement.release(stmt);
        }
    }

    /**
     * Deletes every row of redeemed_gifts, with the same acquire and release order as deleteVendors.
     */
    @Override
    public void deleteRedeemedGifts() {
        final SupportSQLiteStatement stmt = deleteRedeemedStatement.acquire();
        this.database.beginTransaction();
        try {
            // Committing here makes findRedeemedGifts re-query and emit an empty list. The call in
            // findRedeemedGift then finds no row and returns null.
            stmt.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteRedeemedStatement.release(stmt);
        }
    }

    /**
     * Emits all vendors, highest order first, and emits again after each change to gift_vendors.
     * Every run of the callable shares the same query text and statement.
     */
    @Override
    public Flowable<List<Offer2>> findVendors() {
        // Example: vendors with order 3, 1 and 2 come out as 3, 2, 1. Vendors with equal order
        // have no defined order among themselves.
        final String _sql = "SELECT * FROM gift_vendors ORDER BY `order` DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom watches only gift_vendors, so writes to gift_denominations or redeemed_gifts do
        // not make this Flowable emit.
        return RxRoom.createFlowable(this.database, new String[]{"gift_vendors"}, new Callable<List<Offer2>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Offer2> call() throws Exception {
                final Cursor _cursor = GiftDaoImpl.this.database.query(_statement);
                try {
                    // Column positions are looked up by name once per run, before the row loop. If
                    // a column is missing, getColumnIndexOrThrow throws and that run fails.
                    final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("icon_url");
                    final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("tagline");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("disclaimer");
                    final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("instruction");
                    final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("redemption_method");
                    final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("background_color");
                    final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("order");
                    // The list is pre-sized from the row count. An empty table gives an empty
                    // list, never null.
                    final List<Offer2> _result = new ArrayList<Offer2>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Offer2 _item;
                        _item = new Offer2();
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        _item.setKey(_tmpKey);
                        final String _tmpSubtitle;
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        _item.setSubtitle(_tmpSubtitle);
                        final String _tmpSummary;
                        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                        _item.setSummary(_tmpSummary);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        _item.setImageUrl(_tmpImageUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpDetail;
                        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
                        _item.setDetail(_tmpDetail);
                        final String _tmpIconUrl;
                        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                        _item.setIconUrl(_tmpIconUrl);
                        final String _tmpBadge;
                        _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
                        _item.setBadge(_tmpBadge);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _item.setPriority(_tmpPriority);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a getter or setter throws
                    // partway through a row.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Reads the denominations whose vendor_id equals groupKey as a one-shot Single. The key is
     * bound now, the query runs when the Single is subscribed, and later table changes are not
     * emitted.
     */
    @Override
    public Single<List<Purchase>> findDenominations(String groupKey) {
        final String _sql = "SELECT * FROM gift_denominations WHERE vendor_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL. In SQL, vendor_id = NULL is never true, so a null key yields an
        // empty list rather than the rows whose vendor_id is NULL.
        if (groupKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupKey);
        }
        // Each subscription re-runs call on the same bound statement, so subscribing twice queries
        // twice with the same key.
        return Single.fromCallable(new Callable<List<Purchase>>() {
            // As in the Flowable queries, this statement is released only in finalize, not after
            // each run.
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Purchase> call() throws Exception {
                final Cursor _cursor = GiftDaoImpl.this.database.query(_statement);
                try {
                    final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
                    // Column names and setters differ as in the insert adapter. credits_price goes
                    // to setTimestamp via getLong, usd_price to setRating via getDouble, and
                    // vendor_id to setNote.
                    final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("credits_price");
                    final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("usd_price");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("vendor_id");
                    // When no rows match, this list stays empty and the Single emits it as a
                    // success.
                    final List<Purchase> _result = new ArrayList<Purchase>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Purchase _item;
                        _item = new Purchase();
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        _item.setId(_tmpCode);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final double _tmpPrice;
                        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                        _item.setPrice(_tmpPrice);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        final double _tmpRating;
                        _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
                        _item.setRating(_tmpRating);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        _item.setNote(_tmpNote);
                        _result.add(_item);
                    }
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Observes the redeemed gift whose id equals code and re-queries on every change to
     * redeemed_gifts. The call returns null when no row matches.
     */
    @Override
    public Flowable<Event> findRedeemedGift(String code) {
        final String _sql = "SELECT * FROM redeemed_gifts WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds NULL, and id = NULL matches no row, so the call returns null.
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        return RxRoom.createFlowable(this.database, new String[]{"redeemed_gifts"}, new Callable<Event>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public Event call() throws Exception {
                final Cursor _cursor = GiftDaoImpl.this.database.query(_statement);
                try {
                    // Each column maps to the setter that matches the getter the insertion adapter
                    // read, for example icon_url to setName and vendor to setEmail, so a stored
                    // Event reads back field for field.
                    final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("icon_url");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfRedeemedAt = _cursor.getColumnIndexOrThrow("redeem_date");
                    final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("credits_price");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("background_color");
                    final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("usd_price");
                    final int _cursorIndexOfPin = _cursor.getColumnIndexOrThrow("pin");
                    final int _cursorIndexOfDenomination = _cursor.getColumnIndexOrThrow("code");
                    final int _cursorIndexOfVendor = _cursor.getColumnIndexOrThrow("code_url");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("vendor_url");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("redemption_method");
                    final int _cursorIndexOfEntityName = _cursor.getColumnIndexOrThrow("instructions");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("vendor");
                    final Event _result;
                    // Only the first row is read; any further matching rows are ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new Event();
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        _result.setId(_tmpCode);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _result.setName(_tmpTitle);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setType(_tmpName);
                        final Date _tmpRedeemedAt;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfRedeemedAt);
                        // The redeem_date text goes back through Converters.stringToDate, the
                        // reverse of the dateToString call in the insert adapter.
                        _tmpRedeemedAt = Converters.stringToDate(_tmp);
                        _result.setStartDate(_tmpRedeemedAt);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _result.setCreatedAt(_tmpTimestamp);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        _result.setNote(_tmpNote);
                        final double _tmpRating;
                        _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
                        _result.setScore(_tmpRating);
                        final String _tmpPin;
                        _tmpPin = _cursor.getString(_cursorIndexOfPin);
                        _result.setTagline(_tmpPin);
                        final String _tmpDenomination;
                        _tmpDenomination = _cursor.getString(_cursorIndexOfDenomination);
                        _result.setIconUrl(_tmpDenomination);
                        final String _tmpVendor;
                        _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
                        _result.setImageUrl(_tmpVendor);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _result.setStatus(_tmpCreatedAt);
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _result.setRegion(_tmpId);
                        final String _tmpEntityName;
                        _tmpEntityName = _cursor.getString(_cursorIndexOfEntityName);
                        _result.setWebsite(_tmpEntityName);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result.setEmail(_tmpType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Emits every redeemed gift, and emits again after each change to redeemed_gifts. There is no
     * ORDER BY, so SQL defines no row order and callers that need a sequence must sort.
     */
    @Override
    public Flowable<List<Event>> findRedeemedGifts() {
        final String _sql = "SELECT * FROM redeemed_gifts";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(this.database, new String[]{"redeemed_gifts"}, new Callable<List<Event>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Event> call() throws Exception {
                final Cursor _cursor = GiftDaoImpl.this.database.query(_statement);
                try {
                    final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("icon_url");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfRedeemedAt = _cursor.getColumnIndexOrThrow("redeem_date");
                    final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("credits_price");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("background_color");
                    final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("usd_price");
                    final int _cursorIndexOfPin = _cursor.getColumnIndexOrThrow("pin");
                    final int _cursorIndexOfDenomination = _cursor.getColumnIndexOrThrow("code");
                    final int _cursorIndexOfVendor = _cursor.getColumnIndexOrThrow("code_url");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("vendor_url");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("redemption_method");
                    final int _cursorIndexOfEntityName = _cursor.getColumnIndexOrThrow("instructions");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("vendor");
                    // The list is pre-sized from the row count, so an emptied table gives an empty
                    // list. Each row is mapped exactly as in findRedeemedGift.
                    final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Event _item;
                        _item = new Event();
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        _item.setId(_tmpCode);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setName(_tmpTitle);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setType(_tmpName);
                        final Date _tmpRedeemedAt;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfRedeemedAt);
                        _tmpRedeemedAt = Converters.stringToDate(_tmp);
                        _item.setStartDate(_tmpRedeemedAt);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setCreatedAt(_tmpTimestamp);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        _item.setNote(_tmpNote);
                        final double _tmpRating;
                        _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
                        _item.setScore(_tmpRating);
                        final String _tmpPin;
                        _tmpPin = _cursor.getString(_cursorIndexOfPin);
                        _item.setTagline(_tmpPin);
                        final String _tmpDenomination;
                        _tmpDenomination = _cursor.getString(_cursorIndexOfDenomination);
                        _item.setIconUrl(_tmpDenomination);
                        final String _tmpVendor;
                        _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
                        _item.setImageUrl(_tmpVendor);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setStatus(_tmpCreatedAt);
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setRegion(_tmpId);
                        final String _tmpEntityName;
                        _tmpEntityName = _cursor.getString(_cursorIndexOfEntityName);
                        _item.setWebsite(_tmpEntityName);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setEmail(_tmpType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
