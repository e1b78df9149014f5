/*
 * Adapts the platform SQLiteOpenHelper to the SupportSQLiteOpenHelper interface so a database can
 * be opened and managed through an OpenHelperCallback. OpenHelper forwards each lifecycle hook and
 * corruption reports to the callback after wrapping the raw SQLiteDatabase in a FrameworkDatabase.
 * That wrapper sits in a one-element array shared between OpenHelper and its error handler, is
 * reused while the connection stays the same, and is emptied on close.
 */
package unnamed;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;

class SqliteHolder implements SupportSQLiteOpenHelper {
    private final OpenHelper helper;

    SqliteHolder(Context context, String name, final OpenHelperCallback callback) {
        helper = createHelper(context, name, callback);
    }

    private OpenHelper createHelper(Context context, String ocsName, final OpenHelperCallback callback) {
        // Shared slot so the corruption handler can reach the wrapped database.
        final FrameworkDatabase[] wrappers = new FrameworkDatabase[1];
        return new OpenHelper(context, ocsName, wrappers, callback);
    }

    @Override
    public SupportSQLiteDatabase getDatabase() {
        return helper.getSupportDatabase();
    }

    static class OpenHelper extends SQLiteOpenHelper {
        final FrameworkDatabase[] wrappers;
        final OpenHelperCallback callback;
        private SQLiteDatabase wrappedDatabase;

        OpenHelper(Context context, String name, FrameworkDatabase[] wrappers, OpenHelperCallback callback) {
            // The error handler has to be built inside the super call, before any field is set, so
            // it reads the array captured from the constructor argument; a null cursor factory
            // keeps the default cursors, and callback.version sets the schema version.
            super(context, name, null, callback.version, new DatabaseErrorHandler() {
                @Override
                public void onCorruption(SQLiteDatabase dbObj) {
                    FrameworkDatabase database = wrappers[0];
                    // Corruption reported before any wrapper exists, or after close, skips the
                    // callback.
                    if (database != null) {
                        callback.onCorruption(database);
                    }
                }
            });
            this.callback = callback;
            this.wrappers = wrappers;
        }

        SupportSQLiteDatabase getSupportDatabase() {
            // Always opens for writing; the first call may run onConfigure, onCreate or onUpgrade,
            // and all of them wrap the same connection.
            return wrap(super.getWritableDatabase());
        }

        FrameworkDatabase wrap(SQLiteDatabase sqLiteDatabase) {
            // Created once per connection and then reused, so getDatabase and every hook see the same wrapper.
            if (wrappers[0] == null || wrappedDatabase != sqLiteDatabase) {
                wrappers[0] = new FrameworkDatabase(sqLiteDatabase);
                wrappedDatabase = sqLiteDatabase;
            }
            return wrappers[0];
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            callback.onCreate(wrap(sqLiteDatabase));
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(sqLiteDatabase), oldVersion, newVersion);
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            callback.onConfigure(wrap(db));
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onDowngrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(wrap(db));
        }

        @Override
        public synchronized void close() {
            super.close();
            // Emptying the slot makes the next getDatabase build a fresh wrapper for the reopened
            // connection.
            wrappers[0] = null;
        }
    }
}
