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
 * PushSubscriptionDao over the push_subscriptions table.
 */
public class PushSubscriptionDaoImpl implements PushSubscriptionDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<PushSubscription2> insertAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public PushSubscriptionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PushSubscription2>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `push_subscriptions`(`id`,`name`,`description`,`enabled`,`order`,`icon_url`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PushSubscription2 value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                stmt.bindLong(4, value.isEnabled() ? 1 : 0);
                stmt.bindLong(5, value.getOrder());
                if (value.getIconUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIconUrl());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM push_subscriptions";
            }
        };
    }

    @Override
    public void insertAll(List<PushSubscription2> list) {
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
    public Flowable<List<PushSubscription2>> getAll() {
        final String _sql = "SELECT * FROM push_subscriptions ORDER BY `order`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database, new String[]{"push_subscriptions"}, new Callable<List<PushSubscription2>>() {
            @Override
            public List<PushSubscription2> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfEnabled = _cursor.getColumnIndexOrThrow("enabled");
                    final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
                    final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
                    final List<PushSubscription2> _result = new ArrayList<PushSubscription2>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PushSubscription2 _item = new PushSubscription2();
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        _item.setName(_cursor.getString(_cursorIndexOfName));
                        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        _item.setEnabled(_cursor.getInt(_cursorIndexOfEnabled) != 0);
                        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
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
                _statement.release();
            }
        });
    }
}
