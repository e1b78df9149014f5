/*
 * Stores UsageSampleEntity values in the usage_samples table through the Room library, turning
 * timestamps into longs with DateConverter and back. insert writes one sample in a transaction.
 * getBetween returns a Single that, on each subscription, reads every sample in an inclusive time
 * range into new entities.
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
import io.reactivex.Single;

@SuppressWarnings("unchecked")
public class UsageSampleDaoImpl implements UsageSampleDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<UsageSampleEntity> usageSampleInsertAdapter;
  private final SharedSQLiteStatement deleteOldAdapter;
  public UsageSampleDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.usageSampleInsertAdapter = new EntityInsertionAdapter<UsageSampleEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an internalId of 0 as NULL, which lets SQLite assign an id if
        // internal_id is an integer primary key. Any other id is written as given, and OR REPLACE
        // overwrites a row holding a conflicting key.
        return "INSERT OR REPLACE INTO `usage_samples`(`internal_id`,`app_id`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsageSampleEntity value) {
        // internalId is a primitive int, so it is always bound as a number. appId and the
        // timestamp bind NULL when null.
        stmt.bindLong(1, value.getInternalId());
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.deleteOldAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM usage_samples WHERE timestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UsageSampleEntity sample) {
    // A failing insert skips setTransactionSuccessful, and endTransaction then rolls it back.
    database.beginTransaction();
    try {
      usageSampleInsertAdapter.insert(sample);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<List<UsageSampleEntity>> getBetween(final Date from, final Date to) {
    // Both bounds are inclusive: with from at 1000 ms and to at 2000 ms, samples at 1000, 1500 and
    // 2000 are returned but one at 2001 is not.
    final String _sql = "SELECT * from usage_samples WHERE timestamp >= ? AND timestamp <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(from);
    // A null bound binds NULL, and a comparison against NULL is never true, so either null
    // argument yields an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = DateConverter.toTimestamp(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The query runs when the Single is subscribed, not when getBetween is called. It is not rerun
    // on later table changes.
    return Single.fromCallable(new Callable<List<UsageSampleEntity>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<UsageSampleEntity> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          // Column positions are resolved once per query. A missing column throws and fails the
          // Single.
          final int _cursorIndexOfInternalId = _cursor.getColumnIndexOrThrow("internal_id");
          final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("app_id");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          // With no samples in range the loop is skipped and an empty list is emitted.
          final List<UsageSampleEntity> _result = new ArrayList<UsageSampleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UsageSampleEntity _item;
            _item = new UsageSampleEntity();
            final int _tmpInternalId;
            _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
            _item.setInternalId(_tmpInternalId);
            _item.setAppId(_cursor.getString(_cursorIndexOfAppId));
            final Date _tmpTimestamp;
            final Long _tmp;
            // A NULL timestamp is handed to DateConverter as null instead of being read with
            // getLong.
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = DateConverter.toDate(_tmp);
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because each
      // subscription reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
