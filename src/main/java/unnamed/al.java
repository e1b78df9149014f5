package unnamed;

import android.support.annotation.RestrictTo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Gives the cached value to one holder at a time; other callers get a freshly created one.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class al {

    private final ag b;
    private final AtomicBoolean a = new AtomicBoolean(false);
    private volatile w c;

    public al(ag b) {
        this.b = b;
    }

    protected abstract String a();

    protected void b() {
        b.e();
    }

    private w d() {
        String key = a();
        return b.a(key);
    }

    private w a(boolean create) {
        if (create) {
            if (c == null) {
                c = d();
            }
            return c;
        }
        return d();
    }

    public w c() {
        b();
        // Only the caller that flips the flag from false to true receives the cached value.
        return a(a.compareAndSet(false, true));
    }

    public void a(w value) {
        // Only returning the cached value frees it for the next caller; other values are ignored.
        if (value == c) {
            a.set(false);
        }
    }

}
