/*
 * Records a SQL string plus positional arguments through the bind methods, then replays them onto
 * another StatementBinder in setListener; getScreenName returns the SQL. Instances are recycled
 * through a static pool keyed by capacity. acquire takes the smallest fitting pooled query or
 * makes one, and release returns it and trims the pool.
 */
package unnamed;

import android.support.annotation.RestrictTo;
import android.support.annotation.VisibleForTesting;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * SQL query with bound arguments, pooled and reused by argument capacity.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PooledSqlQuery implements StatementBinder, ScreenNameProvider
{
  /**
   * Per-index type tags kept in argTypes. 0 is the default value of a new int array, so an index
   * that was never bound reads as NO_ARG_TYPES.
   */
  static final int NO_ARG_TYPES = 0;
  static final int NULL = 1;
  static final int LONG = 2;
  static final int DOUBLE = 3;
  static final int STRING = 4;
  static final int BLOB = 5;

  /**
   * Keyed by capacity, so the pool holds at most one query per capacity, and releasing another of
   * the same capacity replaces it. All access is synchronized on this map.
   */
  @VisibleForTesting static final TreeMap<Integer, PooledSqlQuery> pool = new TreeMap<>();

  private volatile String sql;

  @VisibleForTesting
  final long[] longArgs;
  @VisibleForTesting
  final double[] doubleArgs;
  @VisibleForTesting
  final String[] stringArgs;
  @VisibleForTesting
  final byte[][] blobArgs;
  private final int[] argTypes;
  @VisibleForTesting
  final int capacity;

  @VisibleForTesting
  int argCount;

  public static PooledSqlQuery acquire(String query, int argCount)
  {
    synchronized (pool)
    {
      // ceilingEntry returns the smallest capacity at least argCount. With pooled capacities 2 and
      // 5, a request for 3 takes the capacity-5 query.
      Map.Entry<Integer, PooledSqlQuery> sqliteQuery = pool.ceilingEntry(argCount);
      if (sqliteQuery != null)
      {
        pool.remove(sqliteQuery.getKey());
        PooledSqlQuery pooledQuery = sqliteQuery.getValue();
        // init sets only the SQL and the count. The argument arrays keep earlier values until the
        // bind methods overwrite them.
        pooledQuery.init(query, argCount);
        return pooledQuery;
      }
    }
    PooledSqlQuery newQuery = new PooledSqlQuery(argCount);
    newQuery.init(query, argCount);
    return newQuery;
  }

  private PooledSqlQuery(int capacity)
  {
    this.capacity = capacity;
    // Arrays get one extra slot because binding indexes start at 1 and slot 0 is unused. For
    // example, capacity 3 gives arrays of length 4 used at indexes 1 to 3.
    int length = capacity + 1;
    this.argTypes = new int[length];
    this.longArgs = new long[length];
    this.doubleArgs = new double[length];
    this.stringArgs = new String[length];
    this.blobArgs = new byte[length][];
  }

  void init(String query, int argCount)
  {
    this.sql = query;
    this.argCount = argCount;
  }

  public void release()
  {
    synchronized (pool)
    {
      pool.put(this.capacity, this);
      trimPool();
    }
  }

  // Once the pool holds more than 15 queries, drop the largest ones until 10 remain.
  private static void trimPool()
  {
    if (pool.size() > 15)
    {
      // With 16 entries, 6 are removed from the largest capacity downward, leaving 10.
      int now = pool.size() - 10;
      Iterator<Integer> descending = pool.descendingKeySet().iterator();
      while (now-- > 0)
      {
        descending.next();
        descending.remove();
      }
    }
  }

  @Override
  public void close() throws Exception
  {
  }

  @Override
  public String getScreenName()
  {
    return sql;
  }

  @Override
  public void setListener(StatementBinder statementBinder)
  {
    // Only indexes 1 to argCount are replayed. An index still tagged NO_ARG_TYPES is skipped, so
    // that position is left untouched on the target binder.
    for (int i = 1; i <= this.argCount; ++i)
    {
      int argType = this.argTypes[i];
      switch (argType)
      {
        case NO_ARG_TYPES:
          break;

        case NULL:
          statementBinder.bindNull(i);
          break;

        case LONG:
          statementBinder.bindLong(i, this.longArgs[i]);
          break;

        case DOUBLE:
          statementBinder.bindDouble(i, this.doubleArgs[i]);
          break;

        case STRING:
          statementBinder.bindString(i, this.stringArgs[i]);
          break;

        case BLOB:
          statementBinder.bindBlob(i, this.blobArgs[i]);
      }
    }
  }

  @Override
  public void bindNull(int index)
  {
    argTypes[index] = NULL;
  }

  @Override
  public void bindLong(int index, long value)
  {
    argTypes[index] = LONG;
    longArgs[index] = value;
  }

  @Override
  public void bindDouble(int index, double value)
  {
    argTypes[index] = DOUBLE;
    doubleArgs[index] = value;
  }

  @Override
  public void bindString(int index, String value)
  {
    argTypes[index] = STRING;
    stringArgs[index] = value;
  }

  @Override
  public void bindBlob(int index, byte[] value)
  {
    argTypes[index] = BLOB;
    blobArgs[index] = value;
  }
}
