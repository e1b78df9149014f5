/*
 * Implements Dagger's MembersInjector for ActiveTimedOffersFragment, filling its five injected
 * fields from providers supplied at construction. injectMembers first passes the analytics
 * provider to BaseFragmentInjector.setComponent, then calls get() on each provider and assigns the
 * result to the matching field. The analytics provider is read both by the base step and for the
 * analytics field.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveTimedOffersFragment_MembersInjector implements MembersInjector<ActiveTimedOffersFragment> {
  @SuppressWarnings("NullableProblems")
  private final Provider<AnalyticsInitializer> analyticsProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<IxdavelRepository> offersApiProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<DataStore> dataStoreProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<AppSettings> appSettingsProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<UsageStatsScheduler> usageStatsSchedulerProvider;

  /**
   * The non-null asserts run only when the JVM has assertions enabled; otherwise a null provider
   * is stored and fails only when injectMembers calls get() on it.
   */
  public ActiveTimedOffersFragment_MembersInjector(@SuppressWarnings("NullableProblems") Provider<AnalyticsInitializer> analyticsProvider,
      @SuppressWarnings("NullableProblems") Provider<IxdavelRepository> offersApiProvider, @SuppressWarnings("NullableProblems") Provider<DataStore> dataStoreProvider, @SuppressWarnings("NullableProblems") Provider<AppSettings> appSettingsProvider, @SuppressWarnings("NullableProblems") Provider<UsageStatsScheduler> usageStatsSchedulerProvider) {  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert offersApiProvider != null;
    this.offersApiProvider = offersApiProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert usageStatsSchedulerProvider != null;
    this.usageStatsSchedulerProvider = usageStatsSchedulerProvider;
  }

  /**
   * This static factory only forwards its five providers to the constructor, in the same order.
   */
  public static MembersInjector<ActiveTimedOffersFragment> create(Provider<AnalyticsInitializer> analyticsProvider, Provider<IxdavelRepository> offersApiProvider, Provider<DataStore> dataStoreProvider, Provider<AppSettings> appSettingsProvider, Provider<UsageStatsScheduler> usageStatsSchedulerProvider) {
    return new ActiveTimedOffersFragment_MembersInjector(analyticsProvider, offersApiProvider, dataStoreProvider, appSettingsProvider, usageStatsSchedulerProvider);
  }

  @Override
  public void injectMembers(ActiveTimedOffersFragment instance) {  
    // A null fragment fails at once with a NullPointerException, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class step runs before the fields of this class are assigned.
    BaseFragmentInjector.setComponent(instance, analyticsProvider);
    instance.offersApi = offersApiProvider.get();
    instance.appData = dataStoreProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.displayStore = appSettingsProvider.get();
    instance.timedOfferRepository = usageStatsSchedulerProvider.get();
  }
}
