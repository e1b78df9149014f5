/*
 * A Dagger factory that builds HistoryCache instances from a Provider of CacheRoomDatabase. Both
 * get and the instance create fetch a database from the provider each time and wrap it in a new
 * HistoryCache.
 */
package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryCacheFactory implements Factory
{
    private static final boolean $assertionsOff = true;
    private final Provider<CacheRoomDatabase> databaseProvider;

    @Override
    public Object get() {
        return this.create();
    }

    public HistoryCacheFactory(final Provider<CacheRoomDatabase> databaseProvider) {
        if (!HistoryCacheFactory.$assertionsOff && databaseProvider == null) {
            throw new AssertionError();
        }
        this.databaseProvider = databaseProvider;
    }

    public HistoryCache create() {
        return new HistoryCache(this.databaseProvider.get());
    }

    /**
     * This only wraps the provider in a new factory; building is deferred to get or create.
     */
    public static Factory<HistoryCache> create(final Provider<CacheRoomDatabase> provider) {
        return new HistoryCacheFactory(provider);
    }
}
