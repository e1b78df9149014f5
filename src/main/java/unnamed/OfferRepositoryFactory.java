/*
 * Dagger factory whose get builds a new NotificationCache from the cache database provider on
 * every call; despite its name, it produces no OfferRepository. The static create method is the
 * usual entry point and simply wraps the provider.
 */
package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferRepositoryFactory implements Factory {
    private final Provider<CacheRoomDatabase> cacheDatabaseProvider;

    @Override
    public Object get() {
        return newRepository();
    }

    public OfferRepositoryFactory(Provider<CacheRoomDatabase> cacheDatabaseProvider) {
        if (!(true || cacheDatabaseProvider != null)) {
            throw new AssertionError();
        } else {
            this.cacheDatabaseProvider = cacheDatabaseProvider;
        }
    }

    public NotificationCache newRepository() {
        // The provider is queried on each call rather than once at construction.
        return new NotificationCache(cacheDatabaseProvider.get());
    }

    public static Factory<NotificationCache> create(Provider<CacheRoomDatabase> cacheDatabaseProvider) {
        return new OfferRepositoryFactory(cacheDatabaseProvider);
    }
}
