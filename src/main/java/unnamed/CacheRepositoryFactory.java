/*
 * Dagger factory that builds an OfferRepository from three providers: a cache database, a session
 * database and an AddLocalTimedOffersPreference. The constructor only stores them. Each get() call
 * goes through newInstance(), which asks all three providers for a value and passes them
 * positionally to the OfferRepository constructor. create() is the static entry point and returns
 * the same object typed as Factory<OfferRepository>.
 */
package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.app.core.db.room.session.SessionRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheRepositoryFactory implements Factory {
  /**
   * Set to true in the static block, so the null guards in the constructor never throw and a null
   * provider is stored as given; the failure then appears in newInstance() as a
   * NullPointerException.
   */
  private static final boolean assertionsDisabled;
  private final Provider<CacheRoomDatabase> cacheDatabaseProvider;
  private final Provider<SessionRoomDatabase> sessionDatabaseProvider;
  private final Provider<AddLocalTimedOffersPreference> addLocalPreferenceProvider;
  
  static {
    assertionsDisabled = true;
  }
  
  @Override
  public Object get() {
    return newInstance();
  }
  
  public CacheRepositoryFactory(final Provider<CacheRoomDatabase> cacheDatabaseProvider, final Provider<SessionRoomDatabase> sessionDatabaseProvider, final Provider<AddLocalTimedOffersPreference> addLocalPreferenceProvider) {
    if (!CacheRepositoryFactory.assertionsDisabled && cacheDatabaseProvider == null) {
      throw new AssertionError();
    }
    this.cacheDatabaseProvider = cacheDatabaseProvider;
    if (!CacheRepositoryFactory.assertionsDisabled && sessionDatabaseProvider == null) {
      throw new AssertionError();
    }
    this.sessionDatabaseProvider = sessionDatabaseProvider;
    if (!CacheRepositoryFactory.assertionsDisabled && addLocalPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.addLocalPreferenceProvider = addLocalPreferenceProvider;
  }
  
  /**
   * Builds a new OfferRepository on every call, since this factory caches nothing. Providers are
   * asked in argument order, cache database first, so if one throws, the later providers are never
   * asked.
   */
  public OfferRepository newInstance() {
    return new OfferRepository(this.cacheDatabaseProvider.get(), this.sessionDatabaseProvider.get(), this.addLocalPreferenceProvider.get());
  }
  
  public static Factory<OfferRepository> create(final Provider<CacheRoomDatabase> cacheDatabaseProvider, final Provider<SessionRoomDatabase> sessionDatabaseProvider, final Provider<AddLocalTimedOffersPreference> addLocalPreferenceProvider) {
    return new CacheRepositoryFactory(cacheDatabaseProvider, sessionDatabaseProvider, addLocalPreferenceProvider);
  }
}
