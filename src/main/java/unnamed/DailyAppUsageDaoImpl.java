/*
 * Stores per-day usage figures for each package in the daily_app_usages table through the Room
 * library. Date fields are converted to longs with DateConverter on the way in and back on the way
 * out. The constructor prepares one insert adapter and two reusable delete statements, which
 * insert, deleteBefore and deleteAll run inside transactions. The two reads bind their parameters
 * at call time. They query only when the returned Single or Maybe is subscribed, then map each row
 * into a new DailyAppUsageEntity.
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
import io.reactivex.Maybe;
import io.reactivex.Single;

@SuppressWarnings("unchecked")
public class DailyAppUsageDaoImpl implements DailyAppUsageDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<DailyAppUsageEntity> dailyUsageInsertAdapter;
  private final SharedSQLiteStatement deleteOldAdapter;
  private final SharedSQLiteStatement deleteAllAdapter;
  public DailyAppUsageDaoImpl(final RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE removes any row that clashes with the new one on a unique or primary key
    // and writes the new values in its place.
    this.dailyUsageInsertAdapter = new EntityInsertionAdapter<DailyAppUsageEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `daily_app_usages`(`package_id`,`day`,`min`,`max`,`last`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyAppUsageEntity value) {
        // Binding follows the column list: package_id 1, day 2, min 3, max 4, last 5. A null
        // string or date becomes SQL NULL.
        if (value.getPackageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageId());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getDay());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // min and max are primitive longs, so they are always bound as numbers and never as NULL.
        stmt.bindLong(3, value.getMin());
        stmt.bindLong(4, value.getMax());
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getLast());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
      }
    };
    this.deleteOldAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM daily_app_usages WHERE day < ?";
        return _query;
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM daily_app_usages";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<DailyAppUsageEntity> stuff) {
    // The whole list is written in one transaction, so if any row fails none of the list is kept.
    // An empty list writes nothing.
    database.beginTransaction();
    try {
      dailyUsageInsertAdapter.insert((List)stuff);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteBefore(final Date value) {
    // The shared statement is taken before the transaction and returned in finally after
    // endTransaction, so it goes back even when execute throws.
    final SupportSQLiteStatement _stmt = deleteOldAdapter.acquire();
    database.beginTransaction();
    try {
      final Long _tmp;
      _tmp = DateConverter.toTimestamp(value);
      // day < ? is strict: with value at 86400000 ms, a row whose day is 86400000 is kept and one
      // at 0 is deleted. A null value binds NULL, which matches nothing.
      if (_tmp == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, _tmp);
      }
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteOldAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Removes every row in one statement, using the same acquire, transaction and release order as
    // deleteBefore.
    final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllAdapter.release(_stmt);
    }
  }

  @Override
  public Single<List<DailyAppUsageEntity>> getByDay(final Date day) {
    // Matching is exact equality on the stored long. A Date one millisecond off from the value
    // that was written matches nothing.
    final String _sql = "SELECT * FROM daily_app_usages WHERE day = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(day);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Single.fromCallable runs the query on each subscription, on the subscribing thread, and
    // emits the list once. It does not watch the table for later changes.
    return Single.fromCallable(new Callable<List<DailyAppUsageEntity>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<DailyAppUsageEntity> call() throws Exception {
        // Every subscription reuses the same bound _statement, so subscribing twice runs the same
        // query twice.
        final Cursor _cursor = database.query(_statement);
        try {
          // Column indexes are found once per query. A missing column makes getColumnIndexOrThrow
          // throw, and the Single fails with that error.
          final int _cursorIndexOfPackageId = _cursor.getColumnIndexOrThrow("package_id");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final int _cursorIndexOfMin = _cursor.getColumnIndexOrThrow("min");
          final int _cursorIndexOfMax = _cursor.getColumnIndexOrThrow("max");
          final int _cursorIndexOfLast = _cursor.getColumnIndexOrThrow("last");
          // With no rows for the day the loop is skipped and the Single emits an empty list.
          final List<DailyAppUsageEntity> _result = new ArrayList<DailyAppUsageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyAppUsageEntity _item;
            _item = new DailyAppUsageEntity();
            _item.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
            final Date _tmpDay;
            final Long _tmp;
            // A NULL day or last column reaches DateConverter as null rather than being read with
            // getLong.
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDay);
            }
            _tmpDay = DateConverter.toDate(_tmp);
            _item.setDay(_tmpDay);
            _item.setMin(_cursor.getLong(_cursorIndexOfMin));
            _item.setMax(_cursor.getLong(_cursorIndexOfMax));
            final Date _tmpLast;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLast)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLast);
            }
            _tmpLast = DateConverter.toDate(_tmp_1);
            _item.setLast(_tmpLast);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query goes back only when this callable is garbage collected, because every
      // subscription needs it still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<DailyAppUsageEntity> getByPackageAndDay(final String packageId, final Date day) {
    // LIMIT 1 together with moveToFirst reads at most one row, even if several match.
    final String _sql = "SELECT * FROM daily_app_usages WHERE package_id = ? AND day = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameters are filled in order: packageId at 1 and the day timestamp at 2. A null argument
    // binds SQL NULL, which equality never matches, so no row is found.
    if (packageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageId);
    }
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(day);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Maybe.fromCallable completes empty when the callable returns null. A missing row therefore
    // gives onComplete with no value instead of an error.
    return Maybe.fromCallable(new Callable<DailyAppUsageEntity>() {
      @Override
      @SuppressWarnings("unchecked")
      public DailyAppUsageEntity call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfPackageId = _cursor.getColumnIndexOrThrow("package_id");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final int _cursorIndexOfMin = _cursor.getColumnIndexOrThrow("min");
          final int _cursorIndexOfMax = _cursor.getColumnIndexOrThrow("max");
          final int _cursorIndexOfLast = _cursor.getColumnIndexOrThrow("last");
          final DailyAppUsageEntity _result;
          // moveToFirst is false on an empty result, which leaves _result null.
          if(_cursor.moveToFirst()) {
            _result = new DailyAppUsageEntity();
            _result.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
            final Date _tmpDay;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDay);
            }
            _tmpDay = DateConverter.toDate(_tmp);
            _result.setDay(_tmpDay);
            _result.setMin(_cursor.getLong(_cursorIndexOfMin));
            _result.setMax(_cursor.getLong(_cursorIndexOfMax));
            final Date _tmpLast;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLast)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLast);
            }
            _tmpLast = DateConverter.toDate(_tmp_1);
            _result.setLast(_tmpLast);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Uses the same deferred release as getByDay, tied to garbage collection of the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
