/*
 * Fills an AllTimeSharingStatsFragment's injected dependencies. The fragment declares no injected
 * fields of its own, so injection only hands the fragment and the analytics provider to
 * BaseFragmentInjector.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTimeSharingStatsFragmentMembersInjector implements MembersInjector<AllTimeSharingStatsFragment> {
  private final Provider<AnalyticsInitializer> eventTrackerProvider;

  public AllTimeSharingStatsFragmentMembersInjector(Provider<AnalyticsInitializer> eventTrackerProvider) {  
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // as given.
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<AllTimeSharingStatsFragment> create(Provider<AnalyticsInitializer> eventTrackerProvider) {  
      return new AllTimeSharingStatsFragmentMembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(AllTimeSharingStatsFragment instance) {  
    // A null target is refused with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.setComponent(instance, eventTrackerProvider);
  }
}
