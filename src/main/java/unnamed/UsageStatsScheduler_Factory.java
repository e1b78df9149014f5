/*
 * Dagger factory for UsageStatsScheduler. Each get() builds a new scheduler from the repository,
 * store, settings and analytics providers, but passes the AppUsageShareFilter provider itself
 * rather than a value from it.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageStatsScheduler_Factory implements Factory<UsageStatsScheduler> {
  private final Provider<IxdavelRepository> apiProvider;

  private final Provider<DataStore> storeProvider;

  private final Provider<AppSettings> configProvider;

  private final Provider<AnalyticsInitializer> usageAccessTrackerProvider;

  private final Provider<AppUsageShareFilter> aggregatorProvider;

  /**
   * The constructor's null checks are asserts, effective only when assertions are enabled.
   */
  public UsageStatsScheduler_Factory(Provider<IxdavelRepository> apiProvider, Provider<DataStore> storeProvider, Provider<AppSettings> configProvider, Provider<AnalyticsInitializer> usageAccessTrackerProvider, Provider<AppUsageShareFilter> aggregatorProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert usageAccessTrackerProvider != null;
    this.usageAccessTrackerProvider = usageAccessTrackerProvider;
    assert aggregatorProvider != null;
    this.aggregatorProvider = aggregatorProvider;
  }

  /**
   * Building a scheduler also registers it with the profile storage of the store it receives, so
   * each get() adds one more observer registration there.
   */
  @Override
  public UsageStatsScheduler get() {    return new UsageStatsScheduler(apiProvider.get(), storeProvider.get(), configProvider.get(), usageAccessTrackerProvider.get(), aggregatorProvider);  }

  public static Factory<UsageStatsScheduler> create(Provider<IxdavelRepository> apiProvider, Provider<DataStore> storeProvider, Provider<AppSettings> configProvider, Provider<AnalyticsInitializer> usageAccessTrackerProvider, Provider<AppUsageShareFilter> aggregatorProvider) {    return new UsageStatsScheduler_Factory(apiProvider, storeProvider, configProvider, usageAccessTrackerProvider, aggregatorProvider);  }
}
