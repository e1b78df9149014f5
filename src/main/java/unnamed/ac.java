/*
 * Holds, in public final fields, the arguments given to its constructor: a t.c, a Context, an
 * optional string, a Room migration container, an optional list of Room callbacks and two flags.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import java.util.List;
import android.arch.persistence.room.RoomDatabase;

public class ac {
    @NonNull
    public final t.c a;
    @NonNull
    public final Context b;
    @Nullable
    public final String c;
    @NonNull
    public final RoomDatabase.MigrationContainer d;
    @Nullable
    public final List<RoomDatabase.Callback> e;
    /**
     * f and g take the two booleans in argument order; since both are boolean, swapping them at a
     * call site still compiles.
     */
    public final boolean f;
    public final boolean g;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public ac(@NonNull Context context, @Nullable String cacheKey, @NonNull t.c loaderFactory, @NonNull RoomDatabase.MigrationContainer options, @Nullable List<RoomDatabase.Callback> listeners, boolean loggingEnabled, boolean cachingEnabled) {
        this.a = loaderFactory;
        this.b = context;
        this.c = cacheKey;
        this.d = options;
        this.e = listeners;
        this.f = loggingEnabled;
        this.g = cachingEnabled;
    }
}
