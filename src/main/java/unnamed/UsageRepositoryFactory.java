/*
 * Dagger factory for UsageRepositoryImpl that holds five providers: the cache, session and
 * permanent Room databases and two preferences. Each get goes through newInstance, which reads all
 * five providers and passes the values to the repository constructor in its parameter order.
 * Nothing is cached here, so every call builds a new repository.
 */
package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.app.core.db.room.permanent.PermanentRoomDatabase;
import com.ixdavel.android.app.core.db.room.session.SessionRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageRepositoryFactory implements Factory<UsageRepositoryImpl> {
  // Always true, so the provider null checks below never fire.
  private static final boolean assertionsDisabled;

  static {
    assertionsDisabled = true;
  }

  private final Provider<CacheRoomDatabase> cacheDbProvider;

  private final Provider<SessionRoomDatabase> sessionDbProvider;

  private final Provider<PermanentRoomDatabase> permanentDbProvider;

  /**
   * Provider for the store behind getLastUpdate and setLastUpdate.
   */
  private final Provider<LastSuccessfulUsageSendPreference> lastSuccessfulUsageSendPreferenceProvider;

  /**
   * Provider for the store behind getLocation and setLocation.
   */
  private final Provider<LastKnownLocationPreference> lastKnownLocationPreferenceProvider;

  public UsageRepositoryFactory(
      Provider<CacheRoomDatabase> cacheDbProvider,
      Provider<SessionRoomDatabase> sessionDbProvider,
      Provider<PermanentRoomDatabase> permanentDbProvider,
      Provider<LastSuccessfulUsageSendPreference> lastSuccessfulUsageSendPreferenceProvider,
      Provider<LastKnownLocationPreference> lastKnownLocationPreferenceProvider) {
    // Because the flag is true the null test is never evaluated, so a null provider is kept and
    // fails only when newInstance calls it.
    if (!assertionsDisabled && cacheDbProvider == null) {
      throw new AssertionError();
    }
    this.cacheDbProvider = cacheDbProvider;
    if (!assertionsDisabled && sessionDbProvider == null) {
      throw new AssertionError();
    }
    this.sessionDbProvider = sessionDbProvider;
    if (!assertionsDisabled && permanentDbProvider == null) {
      throw new AssertionError();
    }
    this.permanentDbProvider = permanentDbProvider;
    if (!assertionsDisabled && lastSuccessfulUsageSendPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.lastSuccessfulUsageSendPreferenceProvider = lastSuccessfulUsageSendPreferenceProvider;
    if (!assertionsDisabled && lastKnownLocationPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.lastKnownLocationPreferenceProvider = lastKnownLocationPreferenceProvider;
  }

  @Override
  public UsageRepositoryImpl get() {
    return newInstance();
  }

  public UsageRepositoryImpl newInstance() {
    // The three databases have distinct types, so a swapped argument fails to compile; the two
    // preferences come last, in constructor order.
    return new UsageRepositoryImpl(
        cacheDbProvider.get(),
        sessionDbProvider.get(),
        permanentDbProvider.get(),
        lastSuccessfulUsageSendPreferenceProvider.get(),
        lastKnownLocationPreferenceProvider.get());
  }

  /**
   * Static entry point that builds the factory and returns it as the Factory interface.
   */
  public static Factory<UsageRepositoryImpl> create(
      Provider<CacheRoomDatabase> cacheDbProvider,
      Provider<SessionRoomDatabase> sessionDbProvider,
      Provider<PermanentRoomDatabase> permanentDbProvider,
      Provider<LastSuccessfulUsageSendPreference> lastSuccessfulUsageSendPreferenceProvider,
      Provider<LastKnownLocationPreference> lastKnownLocationPreferenceProvider) {
    return new UsageRepositoryFactory(
        cacheDbProvider, sessionDbProvider, permanentDbProvider,
        lastSuccessfulUsageSendPreferenceProvider, lastKnownLocationPreferenceProvider);
  }
}
