/*
 * Dagger members injector that fills the fields of a ReferralsFragment from three providers.
 * create wraps the constructor. injectMembers rejects null, first sets the base fragment fields
 * through BaseFragmentInjector, then sets statsApi, statsService, eventTracker and shareManager.
 * The manager provider feeds both eventTracker and shareManager, through two separate get calls.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralsFragmentMembersInjector implements MembersInjector<ReferralsFragment> {
  private final Provider<AnalyticsInitializer> managerProvider;
  private final Provider<IxdavelRepository> settingsProvider;
  private final Provider<DataStore> analyticsProvider;

  public ReferralsFragmentMembersInjector(
      Provider<AnalyticsInitializer> managerProvider,
      Provider<IxdavelRepository> settingsProvider,
      Provider<DataStore> analyticsProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // in injectMembers.
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ReferralsFragment> create(
      Provider<AnalyticsInitializer> managerProvider,
      Provider<IxdavelRepository> settingsProvider,
      Provider<DataStore> analyticsProvider) {
    return new ReferralsFragmentMembersInjector(managerProvider, settingsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ReferralsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.setComponent(instance, managerProvider);
    instance.statsApi = settingsProvider.get();
    instance.statsService = analyticsProvider.get();
    // Two get calls on one provider; whether both fields hold the same object depends on the
    // provider's scope.
    instance.eventTracker = managerProvider.get();
    instance.shareManager = managerProvider.get();
  }
}
