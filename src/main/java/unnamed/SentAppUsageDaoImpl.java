package unnamed;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * SentAppUsageDao over the sent_app_usage_items table.
 */
public class SentAppUsageDaoImpl implements SentAppUsageDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<AppUsageEntity> insertAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public SentAppUsageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AppUsageEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `sent_app_usage_items`(`package_id`,`last_start`,`time_in_foreground_ms`,`total_time_in_foreground_ms`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppUsageEntity value) {
                if (value.getPackageId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPackageId());
                }
                stmt.bindLong(2, value.getLastStart());
                stmt.bindLong(3, value.getTimeInForegroundMs());
                stmt.bindLong(4, value.getTotalTimeInForegroundMs());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM sent_app_usage_items";
            }
        };
    }

    @Override
    public void insert(List<AppUsageEntity> list) {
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
    public Single<List<AppUsageEntity>> findAll() {
        final String _sql = "SELECT * FROM sent_app_usage_items";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<AppUsageEntity>>() {
            @Override
            public List<AppUsageEntity> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfPackageId = _cursor.getColumnIndexOrThrow("package_id");
                    final int _cursorIndexOfLastStart = _cursor.getColumnIndexOrThrow("last_start");
                    final int _cursorIndexOfTimeInForegroundMs = _cursor.getColumnIndexOrThrow("time_in_foreground_ms");
                    final int _cursorIndexOfTotalTimeInForegroundMs = _cursor.getColumnIndexOrThrow("total_time_in_foreground_ms");
                    final List<AppUsageEntity> _result = new ArrayList<AppUsageEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppUsageEntity _item = new AppUsageEntity();
                        _item.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
                        _item.setLastStart(_cursor.getLong(_cursorIndexOfLastStart));
                        _item.setTimeInForegroundMs(_cursor.getLong(_cursorIndexOfTimeInForegroundMs));
                        _item.setTotalTimeInForegroundMs(_cursor.getLong(_cursorIndexOfTotalTimeInForegroundMs));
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
