/*
 * Adapts an Android SQLiteProgram to the u interface: each a overload binds one value type at a
 * position by forwarding to the matching bind method, and close closes the program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

class SqliteStatementBinder implements u {

    private final SQLiteProgram program;

    SqliteStatementBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void a(int index) {
        // Positions are 1-based, as in SQLite itself.
        program.bindNull(index);
    }

    @Override
    public void a(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void a(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void a(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void a(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void close() throws Exception {
        program.close();
    }
}
