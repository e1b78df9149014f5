/*
 * A Dagger factory that builds GiftRepositoryImpl instances from a Provider of CacheRoomDatabase.
 * Both get and the instance create ask the provider for a database on each call and wrap it in a
 * new repository.
 */
package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftRepositoryFactory implements Factory
{
    private static final boolean $assertionsOff = true;
    private final Provider<CacheRoomDatabase> databaseProvider;

    @Override
    public Object get() {
        return this.create();
    }

    public GiftRepositoryFactory(final Provider<CacheRoomDatabase> databaseProvider) {
        if (!GiftRepositoryFactory.$assertionsOff && databaseProvider == null) {
            throw new AssertionError();
        }
        this.databaseProvider = databaseProvider;
    }

    public GiftRepositoryImpl create() {
        return new GiftRepositoryImpl(this.databaseProvider.get());
    }

    /**
     * This static entry point only wraps the provider in a new factory; no repository is built
     * until get or the instance create is called.
     */
    public static Factory<GiftRepositoryImpl> create(final Provider<CacheRoomDatabase> provider) {
        return new GiftRepositoryFactory(provider);
    }
}
