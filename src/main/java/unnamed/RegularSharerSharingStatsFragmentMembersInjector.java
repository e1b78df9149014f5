/*
 * Dagger members injector for RegularSharerSharingStatsFragment, built like the ReferralsFragment
 * one from three providers. injectMembers rejects a null target, sets the base fragment fields
 * through BaseFragmentInjector, then fills statsApi, statsService, eventTracker and shareManager.
 * The manager provider supplies both eventTracker and shareManager through two separate get calls.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegularSharerSharingStatsFragmentMembersInjector implements MembersInjector<RegularSharerSharingStatsFragment> {
  private final Provider<AnalyticsInitializer> managerProvider;
  private final Provider<IxdavelRepository> settingsProvider;
  private final Provider<DataStore> analyticsProvider;

  public RegularSharerSharingStatsFragmentMembersInjector(
      Provider<AnalyticsInitializer> managerProvider,
      Provider<IxdavelRepository> settingsProvider,
      Provider<DataStore> analyticsProvider) {
    // Checked only when assertions are enabled.
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RegularSharerSharingStatsFragment> create(
      Provider<AnalyticsInitializer> managerProvider,
      Provider<IxdavelRepository> settingsProvider,
      Provider<DataStore> analyticsProvider) {
    return new RegularSharerSharingStatsFragmentMembersInjector(managerProvider, settingsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RegularSharerSharingStatsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are set before this class's own fields.
    BaseFragmentInjector.setComponent(instance, managerProvider);
    instance.statsApi = settingsProvider.get();
    instance.statsService = analyticsProvider.get();
    instance.eventTracker = managerProvider.get();
    // Second get on the same provider; sharing one instance with eventTracker depends on its
    // scope.
    instance.shareManager = managerProvider.get();
  }
}
