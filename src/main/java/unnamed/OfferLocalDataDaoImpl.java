/*
 * A Room DAO for offer_local_data. Writes use a reusable INSERT OR REPLACE insertion adapter and a
 * shared DELETE statement, each run inside a transaction. Reads acquire a RoomSQLiteQuery and map
 * cursor rows to OfferLocalData. getAll and getActive return Flowables from RxRoom.createFlowable,
 * which query again each time offer_local_data is invalidated by a write. getByPublicIdentifier
 * returns a one-shot Maybe. The adapter's bind indexes 1 to 7 must follow the column list in its
 * query, and every cursor mapping must convert internal_clicked and first_click the same way the
 * adapter writes them.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

public class OfferLocalDataDaoImpl implements OfferDao {
    private final RoomDatabase database;
    /**
     * Built once in the constructor. EntityInsertionAdapter keeps one compiled statement and binds
     * it again for each insert.
     */
    private final EntityInsertionAdapter<OfferLocalData> insertionAdapter;
    /**
     * This statement has to be acquired and released around each use, as deleteAll does, so the
     * compiled statement can be shared.
     */
    private final SharedSQLiteStatement deleteStatement;

    public OfferLocalDataDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<OfferLocalData>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, OfferLocalData value) {
                // Every nullable text column binds NULL explicitly when its value is null, because
                // bindString does not accept a null value.
                if (value.getPublicIdentifier() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPublicIdentifier());
                }
                if (value.getLatestUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLatestUrl());
                }
                // Booleans are stored as integers, 1 for true and 0 for false. getActive's filter
                // on internal_clicked = 1 relies on this.
                stmt.bindLong(3, value.isInternalClicked() ? 1 : 0);
                Long _tmp;
                // DateConverter.toTimestamp produces the long, and a null result is bound as NULL
                // instead of unboxed.
                _tmp = DateConverter.toTimestamp(value.getFirstClick());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                if (value.getPackageId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPackageId());
                }
                if (value.getAppName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAppName());
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIconUrl());
                }
            }

            @Override
            public String createQuery() {
                // The placeholder order must match the bind indexes above: public_identifier 1,
                // latest_url 2, internal_clicked 3, first_click 4, package_id 5, app_name 6,
                // icon_url 7. OR REPLACE makes a row that conflicts on a unique or primary key
                // replace the old row instead of failing.
                return "INSERT OR REPLACE INTO `offer_local_data`(`public_identifier`,`latest_url`,`internal_clicked`,`first_click`,`package_id`,`app_name`,`icon_url`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so this removes every row.
                return "DELETE FROM offer_local_data";
            }
        };
    }

    @Override
    public void insert(final OfferLocalData offer) {
        // setTransactionSuccessful is reached only if insert did not throw, so endTransaction in
        // finally commits on success and rolls back otherwise. When the write completes, it
        // invalidates the table that the Flowables watch.
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(offer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned even if the delete throws.
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            // The row count returned here is ignored; an already empty table is not an error.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteStatement.release(stmt);
        }
    }

    @Override
    public Flowable<List<OfferLocalData>> getAll() {
        // The query is acquired once for each getAll call and reused for every re-emission of the
        // Flowable. For that reason it is released only in the callable's finalize, when the
        // garbage collector reclaims the callable.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM offer_local_data", 0);
        // This table name is what RxRoom watches: any committed write to offer_local_data makes
        // the Flowable run call() again and emit a new list.
        return RxRoom.createFlowable(this.database, new String[]{"offer_local_data"}, new Callable<List<OfferLocalData>>() {
            @Override
            public List<OfferLocalData> call() throws Exception {
                return readOffers();
            }

            // This mapping matches the one in getActive and getByPublicIdentifier, so a column
            // change must be made in all three.
            public List<OfferLocalData> readOffers() throws Exception {
                // The query runs synchronously on the thread RxRoom calls call() from, and the
                // cursor is always closed in finally, even when mapping throws.
                final Cursor _cursor = database.query(_sql);
                try {
                    // Columns are looked up by name once per query. getColumnIndexOrThrow throws
                    // IllegalArgumentException if a column is missing, so a renamed column fails
                    // here, not with wrong data.
                    final int _cursorIndexOfPublicIdentifier = _cursor.getColumnIndexOrThrow("public_identifier");
                    final int _cursorIndexOfLatestUrl = _cursor.getColumnIndexOrThrow("latest_url");
                    final int _cursorIndexOfInternalClicked = _cursor.getColumnIndexOrThrow("internal_clicked");
                    final int _cursorIndexOfFirstClick = _cursor.getColumnIndexOrThrow("first_click");
                    final int _cursorIndexOfPackageId = _cursor.getColumnIndexOrThrow("package_id");
                    final int _cursorIndexOfAppName = _cursor.getColumnIndexOrThrow("app_name");
                    final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
                    // The list is sized to the row count, so an empty table gives an empty list,
                    // never null.
                    final List<OfferLocalData> _result = new ArrayList<OfferLocalData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OfferLocalData _item;
                        _item = new OfferLocalData();
                        _item.setPublicIdentifier(_cursor.getString(_cursorIndexOfPublicIdentifier));
                        _item.setLatestUrl(_cursor.getString(_cursorIndexOfLatestUrl));
                        final int _tmp;
                        // Any nonzero integer reads as true: 1 gives true and 0 gives false.
                        _tmp = _cursor.getInt(_cursorIndexOfInternalClicked);
                        _item.setInternalClicked(_tmp != 0);
                        final java.util.Date _tmpIsInternalClickedDate;
                        final Long _tmp_1;
                        // getLong cannot signal NULL, so isNull is checked first, and null is
                        // passed to DateConverter.toDate instead of a number.
                        if (_cursor.isNull(_cursorIndexOfFirstClick)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfFirstClick);
                        }
                        _tmpIsInternalClickedDate = DateConverter.toDate(_tmp_1);
                        _item.setFirstClick(_tmpIsInternalClickedDate);
                        _item.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
                        _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
                        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _sql.release();
            }
        });
    }

    @Override
    public Flowable<List<OfferLocalData>> getActive() {
        // Only rows stored as exactly 1 match. All the writers in this code store 1 or 0, so this
        // gives the same rows that getAll maps with internalClicked true.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM offer_local_data WHERE internal_clicked = 1", 0);
        return RxRoom.createFlowable(this.database, new String[]{"offer_local_data"}, new Callable<List<OfferLocalData>>() {
            @Override
            public List<OfferLocalData> call() throws Exception {
                return readOffers();
            }

            public List<OfferLocalData> readOffers() throws Exception {
                // This uses the same cursor mapping and closing rules as getAll; only the WHERE
                // clause differs.
                final Cursor _cursor = database.query(_sql);
                try {
                    final int _cursorIndexOfPublicIdentifier = _cursor.getColumnIndexOrThrow("public_identifier");
                    final int _cursorIndexOfLatestUrl = _cursor.getColumnIndexOrThrow("latest_url");
                    final int _cursorIndexOfInternalClicked = _cursor.getColumnIndexOrThrow("internal_clicked");
                    final int _cursorIndexOfFirstClick = _cursor.getColumnIndexOrThrow("first_click");
                    final int _cursorIndexOfPackageId = _cursor.getColumnIndexOrThrow("package_id");
                    final int _cursorIndexOfAppName = _cursor.getColumnIndexOrThrow("app_name");
                    final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
                    // An empty result gives an empty list. Because the Flowable re-queries on
                    // table changes, a later insert with internal_clicked 1 makes a new list with
                    // that row.
                    final List<OfferLocalData> _result = new ArrayList<OfferLocalData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OfferLocalData _item;
                        _item = new OfferLocalData();
                        _item.setPublicIdentifier(_cursor.getString(_cursorIndexOfPublicIdentifier));
                        _item.setLatestUrl(_cursor.getString(_cursorIndexOfLatestUrl));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfInternalClicked);
                        _item.setInternalClicked(_tmp != 0);
                        final java.util.Date _tmpIsInternalClickedDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFirstClick)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfFirstClick);
                        }
                        _tmpIsInternalClickedDate = DateConverter.toDate(_tmp_1);
                        _item.setFirstClick(_tmpIsInternalClickedDate);
                        _item.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
                        _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
                        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _sql.release();
            }
        });
    }

    @Override
    public Maybe<OfferLocalData> getByPublicIdentifier(
            final String publicIdentifier) {
        // With LIMIT 1 and moveToFirst, if several rows share the identifier, only the first row
        // SQLite returns is mapped.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM offer_local_data WHERE public_identifier = ? LIMIT 1", 1);
        int _argIndex = 1;
        // A null identifier binds NULL. In SQL, NULL = NULL is not true, so such a lookup matches
        // no row and the Maybe completes empty.
        if (publicIdentifier == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindString(_argIndex, publicIdentifier);
        }
        // Maybe.fromCallable turns a null return into completion without a value, so a missing row
        // does not produce an error.
        return Maybe.fromCallable(new Callable<OfferLocalData>() {
            @Override
            public OfferLocalData call() throws Exception {
                // Unlike the Flowable reads, this query runs once, and it is released in finally
                // together with the cursor right after the read.
                final Cursor _cursor = database.query(_sql);
                try {
                    final int _cursorIndexOfPublicIdentifier = _cursor.getColumnIndexOrThrow("public_identifier");
                    final int _cursorIndexOfLatestUrl = _cursor.getColumnIndexOrThrow("latest_url");
                    final int _cursorIndexOfInternalClicked = _cursor.getColumnIndexOrThrow("internal_clicked");
                    final int _cursorIndexOfFirstClick = _cursor.getColumnIndexOrThrow("first_click");
                    final int _cursorIndexOfPackageId = _cursor.getColumnIndexOrThrow("package_id");
                    final int _cursorIndexOfAppName = _cursor.getColumnIndexOrThrow("app_name");
                    final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
                    final OfferLocalData _result;
                    // moveToFirst returns false on an empty result, which leaves _result null.
                    if (_cursor.moveToFirst()) {
                        _result = new OfferLocalData();
                        _result.setPublicIdentifier(_cursor.getString(_cursorIndexOfPublicIdentifier));
                        _result.setLatestUrl(_cursor.getString(_cursorIndexOfLatestUrl));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfInternalClicked);
                        _result.setInternalClicked(_tmp != 0);
                        final java.util.Date _tmpIsInternalClickedDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFirstClick)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfFirstClick);
                        }
                        _tmpIsInternalClickedDate = DateConverter.toDate(_tmp_1);
                        _result.setFirstClick(_tmpIsInternalClickedDate);
                        _result.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
                        _result.setAppName(_cursor.getString(_cursorIndexOfAppName));
                        _result.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _sql.release();
                }
            }
        });
    }
}
