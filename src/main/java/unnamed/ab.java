/*
 * Adapts an Android SQLiteStatement to w. The a(index, value) overloads bind one 1-based parameter
 * with the matching bind call. a() executes an update or delete and returns the affected row
 * count, b() executes an insert and returns the row id, and close() releases the statement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

class ab implements w {
  private final SQLiteStatement a;

  ab(final SQLiteStatement statement) {
    this.a = statement;
  }

  @Override
  public void a(final int index) {
    a.bindNull(index);
  }

  @Override
  public void a(final int index, final long value) {
    a.bindLong(index, value);
  }

  @Override
  public void a(final int index, final double value) {
    a.bindDouble(index, value);
  }

  @Override
  public void a(final int index, final String value) {
    // SQLiteStatement.bindString rejects a null string, so a null value has to go through a(index)
    // instead.
    a.bindString(index, value);
  }

  @Override
  public void a(final int index, final byte[] value) {
    a.bindBlob(index, value);
  }

  @Override
  public int a() {
    return a.executeUpdateDelete();
  }

  @Override
  public long b() {
    return a.executeInsert();
  }

  @Override
  public void close() throws Exception {
    a.close();
  }
}
