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
 * SyncRecordDao over the notifications table. internal_id 0 lets SQLite assign the id.
 */
public class NotificationDaoImpl implements SyncRecordDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<Notification2> insertAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteStatement;

    public NotificationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Notification2>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `notifications`(`internal_id`,`icon_url`,`amount`,`currency`,`action`,`shown`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Notification2 value) {
                stmt.bindLong(1, value.getInternalId());
                if (value.getIconUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIconUrl());
                }
                stmt.bindLong(3, value.getAmount());
                if (value.getCurrency() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCurrency());
                }
                if (value.getAction() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAction());
                }
                stmt.bindLong(6, value.isShown() ? 1 : 0);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM notifications";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM notifications WHERE internal_id = ?";
            }
        };
    }

    @Override
    public void insert(List<Notification2> list) {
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
    public void delete(Long id) {
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
            if (id == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindLong(1, id);
            }
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(stmt);
        }
    }

    @Override
    public Flowable<List<Notification2>> getAll() {
        final String _sql = "SELECT * FROM notifications";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database, new String[]{"notifications"}, new Callable<List<Notification2>>() {
            @Override
            public List<Notification2> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfInternalId = _cursor.getColumnIndexOrThrow("internal_id");
                    final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
                    final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
                    final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
                    final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
                    final int _cursorIndexOfShown = _cursor.getColumnIndexOrThrow("shown");
                    final List<Notification2> _result = new ArrayList<Notification2>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Notification2 _item = new Notification2();
                        _item.setInternalId(_cursor.getLong(_cursorIndexOfInternalId));
                        _item.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
                        _item.setAmount(_cursor.getLong(_cursorIndexOfAmount));
                        _item.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
                        _item.setAction(_cursor.getString(_cursorIndexOfAction));
                        _item.setShown(_cursor.getInt(_cursorIndexOfShown) != 0);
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
