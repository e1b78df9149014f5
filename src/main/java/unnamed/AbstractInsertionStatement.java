package unnamed;

import android.support.annotation.RestrictTo;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.RoomDatabase;

/**
 * A reusable SQLite INSERT statement. For each object the statement is acquired, bound, executed
 * and released again.
 *
 * @param <T> the type of object to insert
 * @see SharedResourceHolder
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class AbstractInsertionStatement<T> extends SharedSQLiteStatement {
    public AbstractInsertionStatement(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    /** Binds the object to the prepared SQLite statement */
    protected abstract void bind(SupportSQLiteStatement sqLiteStatement, T value);

    /**
     * Executes the statement, inserting a row into the database.
     *
     * @param value the value to bind
     */
    public final void insert(T value) {
        // Release sits in finally so the statement is handed back even when bind or executeInsert
        // throws.
        SupportSQLiteStatement counter = acquire();
        try {
            bind(counter, value);
            counter.executeInsert();
        } finally {
            release(counter);
        }
    }

    /**
     * Executes the statement on {@code values}, inserting rows into the database.
     *
     * @param values the values to bind
     */
    public final void insertAll(Iterable<T> values) {
        // One acquisition serves the whole batch. An empty iterable acquires and releases without
        // inserting anything. If a row fails mid-loop, the earlier rows stay inserted.
        SupportSQLiteStatement counter = acquire();
        try {
            for (T value : values) {
                bind(counter, value);
                counter.executeInsert();
            }
        } finally {
            release(counter);
        }
    }
}
