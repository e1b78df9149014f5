/*
 * Injection factory that supplies the cache Room database built by AppModule, taking the
 * application from its provider.
 */
package unnamed;

import android.app.Application;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CacheDatabaseFactory implements Factory<CacheRoomDatabase> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public CacheDatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CacheRoomDatabase get() {
    return provideCacheDatabase();
  }

  /**
   * Each call builds a new database object over the same ixdavel_cache_database name unless a
   * wrapper keeps the first one; a null result throws NullPointerException.
   */
  public CacheRoomDatabase provideCacheDatabase() {
    return Preconditions.checkNotNull(
        module.provideCacheDatabase(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheRoomDatabase> create(AppModule module,
      Provider<Application> applicationProvider) {
    return new CacheDatabaseFactory(module, applicationProvider);
  }
}
