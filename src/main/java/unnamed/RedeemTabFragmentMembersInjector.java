/*
 * Implements Dagger's MembersInjector for RedeemTabFragment. It holds one provider each for the
 * analytics initializer, the repository and the data store. injectMembers fills the fragment's
 * three @Inject fields from them, after handing the analytics provider to the base fragment's
 * injector.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemTabFragmentMembersInjector
        implements MembersInjector<RedeemTabFragment> {
  private final Provider<AnalyticsInitializer> sessionTrackerProvider;

  private final Provider<IxdavelRepository> giftApiProvider;

  private final Provider<DataStore> rewardRepositoryProvider;

  public RedeemTabFragmentMembersInjector(
      Provider<AnalyticsInitializer> sessionTrackerProvider,
      Provider<IxdavelRepository> giftApiProvider,
      Provider<DataStore> rewardRepositoryProvider) {
    // Assert statements run only when assertions are enabled, so a null provider may be stored and
    // only fail later, at injection.
    assert sessionTrackerProvider != null;
    this.sessionTrackerProvider = sessionTrackerProvider;
    assert giftApiProvider != null;
    this.giftApiProvider = giftApiProvider;
    assert rewardRepositoryProvider != null;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  public static MembersInjector<RedeemTabFragment> create(
      Provider<AnalyticsInitializer> sessionTrackerProvider,
      Provider<IxdavelRepository> giftApiProvider,
      Provider<DataStore> rewardRepositoryProvider) {
    return new RedeemTabFragmentMembersInjector(
        sessionTrackerProvider, giftApiProvider, rewardRepositoryProvider);
  }

  public void injectFields(RedeemTabFragment instance) {
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class step receives the provider itself, not a provided instance, and it runs
    // before the fragment's own fields are set.
    BaseFragmentInjector.setComponent(instance, sessionTrackerProvider);
    // Each get() asks its provider again. Whether that returns a shared instance depends on how
    // the provider is bound.
    instance.giftApi = giftApiProvider.get();
    instance.rewardRepository = rewardRepositoryProvider.get();
    instance.sessionTracker = sessionTrackerProvider.get();
  }

  @Override
  public void injectMembers(RedeemTabFragment instance) {
    injectFields(instance);
  }
}
