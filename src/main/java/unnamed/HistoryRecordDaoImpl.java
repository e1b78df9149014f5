/*
 * Keeps Article records in the Room table history_records, implementing HistoryRecordDao. insert
 * writes a whole list in one transaction with INSERT OR REPLACE, deleteAll clears the table
 * through a reused shared statement, and getAll returns a Flowable that re-reads every row
 * whenever the table changes. getLastDate is a one-shot Single that reads the smallest occurred_at
 * and fails when the table is empty. Dates cross the database as Long values from DateConverter,
 * and a null Long is stored as NULL and read back as null.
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
import io.reactivex.Flowable;
import io.reactivex.Single;

public class HistoryRecordDaoImpl implements HistoryRecordDao {
    /**
     * All transactions and queries run on this database; the read callables reach it through
     * HistoryRecordDaoImpl.this.
     */
    private final RoomDatabase database;

    /**
     * Binds one Article per row into history_records; insert passes it a whole list.
     */
    private final EntityInsertionAdapter<Article> insertAdapter;

    /**
     * Must be acquired and released around each use, as deleteAll does, so the compiled DELETE is
     * reused.
     */
    private final SharedSQLiteStatement deleteStatement;

    public HistoryRecordDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Article>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, an article that conflicts with a stored row on a uniqueness
                // constraint overwrites all seven columns instead of failing.
                return "INSERT OR REPLACE INTO `history_records`(`digest`,`title`,`subtitle`,`icon_url`,`amount`,`type`,`occurred_at`) VALUES (?,?,?,?,?,?,?)";
            }

            // Getter names differ from the columns. getId fills digest, getAuthor fills subtitle,
            // getBody icon_url, getPosition amount, getSource type and getPublishedAt occurred_at.
            // getAll reads them back through the matching setters, so both sides must change
            // together.
            @Override
            public void bind(SupportSQLiteStatement statement, Article entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getAuthor() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAuthor());
                }
                if (entity.getBody() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBody());
                }
                // Position is bound with bindLong and no null check; getAll reads amount back with
                // getInt.
                statement.bindLong(5, entity.getPosition());
                if (entity.getSource() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSource());
                }
                final Long _tmp;
                // The publish date becomes a Long through DateConverter.toTimestamp. A null Long
                // is bound as NULL, which both getAll and getLastDate handle.
                _tmp = DateConverter.toTimestamp(entity.getPublishedAt());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM history_records";
                return _query;
            }
        };
    }

    /**
     * Writes the list in one transaction. A failure on any row skips setTransactionSuccessful and
     * rolls back the rows already written. An empty list commits nothing.
     */
    @Override
    public void insert(final List<Article> list) {
        this.database.beginTransaction();
        try {
            insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Clears history_records. The statement is released after endTransaction in finally, whether
     * the delete committed or rolled back, and the commit makes getAll's Flowable emit again.
     */
    @Override
    public void deleteAll() {
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            stmt.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteStatement.release(stmt);
        }
    }

    /**
     * Emits every stored article and re-queries after each change to history_records. No ORDER BY
     * is given, so SQLite decides the row order.
     */
    @Override
    public Flowable<List<Article>> getAll() {
        final String _sql = "SELECT * FROM history_records";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(this.database, new String[]{"history_records"}, new Callable<List<Article>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Article> call() throws Exception {
                final Cursor _cursor = HistoryRecordDaoImpl.this.database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("digest");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("subtitle");
                    final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("icon_url");
                    final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("amount");
                    final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("occurred_at");
                    final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Article _item;
                        _item = new Article();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpAuthor;
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        _item.setAuthor(_tmpAuthor);
                        final String _tmpBody;
                        _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        _item.setBody(_tmpBody);
                        final int _tmpSource;
                        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                        _item.setPosition(_tmpSource);
                        final String _tmpCreationDate;
                        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                        _item.setSource(_tmpCreationDate);
                        final Date _tmpPosition;
                        final Long _tmp;
                        // The isNull check keeps a NULL occurred_at as a null Long, so
                        // DateConverter.toDate receives null instead of a number read from the
                        // NULL column.
                        if (_cursor.isNull(_cursorIndexOfPosition)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfPosition);
                        }
                        _tmpPosition = DateConverter.toDate(_tmp);
                        _item.setPublishedAt(_tmpPosition);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns the earliest occurred_at as a one-shot Single, because the ascending sort with LIMIT
     * 1 keeps the smallest value. Example: stored times 500, 200 and 900 yield the Date for 200.
     */
    @Override
    public Single<Date> getLastDate() {
        // In ascending order SQLite sorts NULL before any number. If any row has a NULL
        // occurred_at, that row comes first and its null goes to DateConverter.toDate.
        final String _sql = "SELECT occurred_at FROM history_records ORDER BY occurred_at LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<Date>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public Date call() throws Exception {
                final Cursor _cursor = HistoryRecordDaoImpl.this.database.query(_statement);
                try {
                    final Date _result;
                    if(_cursor.moveToFirst()) {
                        final Long _tmp;
                        // Column 0 is occurred_at, the only column the query selects.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = DateConverter.toDate(_tmp);
                    } else {
                        _result = null;
                    }
                    // An empty table, or a null from DateConverter.toDate, ends here with
                    // EmptyResultSetException. Single.fromCallable delivers it to the subscriber
                    // as an error instead of a value.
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
}
