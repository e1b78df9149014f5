package unnamed;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * GiftDenominationDao over the activation_counters table. getCounter follows the table; getAllQuotas reads it once and completes.
 */
public class GiftDenominationDaoImpl implements GiftDenominationDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<Quota> insertAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public GiftDenominationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Quota>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `activation_counters`(`public_id`,`counter`,`prev_counter`,`show_counter`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Quota value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindLong(2, value.getUsed());
                stmt.bindLong(3, value.getPrevious());
                stmt.bindLong(4, value.getRemaining());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM activation_counters";
            }
        };
    }

    @Override
    public void insertCounters(List<Quota> list) {
        database.beginTransaction();
        try {
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public Flowable<Quota> getCounter(String publicId) {
        final String _sql = "SELECT * FROM activation_counters WHERE public_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (publicId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, publicId);
        }
        return RxRoom.createFlowable(database, new String[]{"activation_counters"}, new Callable<Quota>() {
            @Override
            public Quota call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("public_id");
                    final int _cursorIndexOfUsed = _cursor.getColumnIndexOrThrow("counter");
                    final int _cursorIndexOfPrevious = _cursor.getColumnIndexOrThrow("prev_counter");
                    final int _cursorIndexOfRemaining = _cursor.getColumnIndexOrThrow("show_counter");
                    final Quota _result;
                    if (_cursor.moveToFirst()) {
                        _result = new Quota();
                        _result.setId(_cursor.getString(_cursorIndexOfId));
                        _result.setUsed(_cursor.getInt(_cursorIndexOfUsed));
                        _result.setPrevious(_cursor.getInt(_cursorIndexOfPrevious));
                        _result.setRemaining(_cursor.getInt(_cursorIndexOfRemaining));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<Quota>> getAllQuotas() {
        final String _sql = "SELECT * FROM activation_counters";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Flowable.fromCallable(new Callable<List<Quota>>() {
            @Override
            public List<Quota> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("public_id");
                    final int _cursorIndexOfUsed = _cursor.getColumnIndexOrThrow("counter");
                    final int _cursorIndexOfPrevious = _cursor.getColumnIndexOrThrow("prev_counter");
                    final int _cursorIndexOfRemaining = _cursor.getColumnIndexOrThrow("show_counter");
                    final List<Quota> _result = new ArrayList<Quota>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Quota _item = new Quota();
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        _item.setUsed(_cursor.getInt(_cursorIndexOfUsed));
                        _item.setPrevious(_cursor.getInt(_cursorIndexOfPrevious));
                        _item.setRemaining(_cursor.getInt(_cursorIndexOfRemaining));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
