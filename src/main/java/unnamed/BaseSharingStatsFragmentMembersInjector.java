/*
 * Sets the three injected fields of a BaseSharingStatsFragment from their providers, after first
 * letting BaseFragmentInjector fill the base fragment's part with the analytics provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSharingStatsFragmentMembersInjector implements MembersInjector<BaseSharingStatsFragment> {
  private final Provider<AnalyticsInitializer> eventTrackerProvider;

  private final Provider<IxdavelRepository> statsApiProvider;

  private final Provider<DataStore> statsServiceProvider;

  public BaseSharingStatsFragmentMembersInjector(Provider<AnalyticsInitializer> eventTrackerProvider, Provider<IxdavelRepository> statsApiProvider, Provider<DataStore> statsServiceProvider) {  
    // These asserts check only when Java assertions are enabled.
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert statsApiProvider != null;
    this.statsApiProvider = statsApiProvider;
    assert statsServiceProvider != null;
    this.statsServiceProvider = statsServiceProvider;
  }

  public static MembersInjector<BaseSharingStatsFragment> create(Provider<AnalyticsInitializer> eventTrackerProvider, Provider<IxdavelRepository> statsApiProvider, Provider<DataStore> statsServiceProvider) {  
      return new BaseSharingStatsFragmentMembersInjector(eventTrackerProvider, statsApiProvider, statsServiceProvider);
  }

  @Override
  public void injectMembers(BaseSharingStatsFragment instance) {  
    // A null target is refused with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.setComponent(instance, eventTrackerProvider);
    instance.statsApi = statsApiProvider.get();
    instance.statsService = statsServiceProvider.get();
    // The analytics provider is asked again here for this class's own field, apart from the call
    // made through BaseFragmentInjector; whether both calls give the same object depends on that
    // provider.
    instance.eventTracker = eventTrackerProvider.get();
  }
}
