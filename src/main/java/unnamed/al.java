/*
 * Compiles the SQL text returned by a() on a RoomDatabase and keeps one cached result for a single
 * holder at a time. c() first checks the thread, then claims the cache with an atomic
 * compare-and-set. A caller that arrives before the cache is released gets a freshly compiled
 * result. a(w) releases the cache only when it is given that cached object.
 */
package unnamed;

import android.support.annotation.RestrictTo;

import java.util.concurrent.atomic.AtomicBoolean;
import android.arch.persistence.room.RoomDatabase;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class al {

    private final RoomDatabase b;
    private final AtomicBoolean a = new AtomicBoolean(false);
    private volatile w c;

    public al(RoomDatabase b) {
        this.b = b;
    }

    protected abstract String a();

    protected void b() {
        b.assertNotMainThread();
    }

    private w d() {
        String key = a();
        return b.compileStatement(key);
    }

    private w a(boolean create) {
        if (create) {
            // The cache is filled on the first claim, and the volatile field lets other threads
            // see it.
            if (c == null) {
                c = d();
            }
            return c;
        }
        return d();
    }

    public w c() {
        b();
        return a(a.compareAndSet(false, true));
    }

    public void a(w value) {
        if (value == c) {
            a.set(false);
        }
    }

}
