/*
 * Interface for binding null, double, long, string or byte array values to numbered slots. It is
 * closable as an AutoCloseable and is marked for API level 19.
 */
package unnamed;

import android.annotation.TargetApi;

@TargetApi(19)
public interface StatementBinder extends AutoCloseable {

    void bindNull(int index);

    void bindDouble(int index, double d);

    void bindLong(int index, long l);

    void bindString(int index, String s);

    void bindBlob(int index, byte[] b);
}
