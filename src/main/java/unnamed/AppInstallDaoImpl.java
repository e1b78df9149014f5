/*
 * Implements AppInstallDao over the Room library, storing each TokenRecord as one app_installs
 * row. The token goes in package_id, and createdAt goes in install_date as a long from
 * DateConverter. The constructor builds one insert adapter and two reusable delete statements on
 * the same RoomDatabase. Each write wraps its statement in a transaction. The query returns a
 * Flowable that reads rows back into new TokenRecord objects.
 */
package unnamed;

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

@SuppressWarnings("unchecked")
public class AppInstallDaoImpl implements AppInstallDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<TokenRecord> appInstallInsertAdapter;
  private final SharedSQLiteStatement deleteByPackageAdapter;
  private final SharedSQLiteStatement deleteAllAdapter;
  public AppInstallDaoImpl(final RoomDatabase database) {
    this.database = database;
    // INSERT OR IGNORE means that a row breaking a unique or primary key constraint is skipped
    // without an error, and any existing row is left unchanged.
    this.appInstallInsertAdapter = new EntityInsertionAdapter<TokenRecord>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `app_installs`(`package_id`,`install_date`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenRecord value) {
        // Parameters are 1-based. A null token, or a null result from DateConverter, is bound as
        // SQL NULL instead of going to bindString or bindLong.
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.deleteByPackageAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_installs WHERE package_id = ?";
        return _query;
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_installs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TokenRecord record) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    database.beginTransaction();
    try {
      appInstallInsertAdapter.insert(record);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByPackage(final String packageId) {
    // acquire hands out the shared compiled statement, which has to be given back with release
    // after endTransaction. The finally block does this even when execute throws.
    final SupportSQLiteStatement _stmt = deleteByPackageAdapter.acquire();
    database.beginTransaction();
    try {
      // A null packageId binds NULL, and package_id = NULL is never true in SQL, so no row is
      // deleted.
      if (packageId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, packageId);
      }
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByPackageAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Uses the same acquire, transaction and release order as deleteByPackage, with no parameter
    // to bind.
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
  public Flowable<List<TokenRecord>> getInstallsSince(final Date start) {
    // The comparison is strict: with start at 1000 ms, a row stamped 1000 is left out and one
    // stamped 1001 is returned.
    final String _sql = "SELECT * FROM app_installs WHERE install_date > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // createFlowable watches the app_installs table. The callable runs on subscription and again
    // after each change to that table, and each run emits a fresh list.
    return RxRoom.createFlowable(
        database, new String[]{"app_installs"}, new Callable<List<TokenRecord>>() {
          @Override
          @SuppressWarnings("unchecked")
          public List<TokenRecord> call() throws Exception {
            // The same bound _statement is reused for every run of the callable.
            final Cursor _cursor = database.query(_statement);
            try {
              // Column positions are looked up once per run. getColumnIndexOrThrow throws if a
              // column is absent from the result.
              final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("package_id");
              final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("install_date");
              // getCount presizes the list. With no matching rows the loop never runs and an empty
              // list is emitted.
              final List<TokenRecord> _result = new ArrayList<TokenRecord>(_cursor.getCount());
              while(_cursor.moveToNext()) {
                final TokenRecord _item;
                _item = new TokenRecord();
                _item.setToken(_cursor.getString(_cursorIndexOfToken));
                final Date _tmpCreatedAt;
                final Long _tmp;
                // A NULL install_date reaches DateConverter as null instead of being read as a
                // number.
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.toDate(_tmp);
                _item.setCreatedAt(_tmpCreatedAt);
                _result.add(_item);
              }
              return _result;
            } finally {
              // Closing in finally frees the cursor even when mapping a row throws.
              _cursor.close();
            }
          }

          // The pooled query is released only when this callable is garbage collected, because
          // every re-run of the Flowable needs it still bound.
          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }
}
