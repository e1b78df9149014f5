/*
 * Dagger MembersInjector for RewardDialogBuilder. It keeps one provider each for the analytics
 * initializer, the repository and the data store. On injectMembers it rejects null, passes the
 * analytics provider to the base dialog builder's injector, and then sets the builder's three own
 * fields.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDialogBuilderMembersInjector implements MembersInjector<RewardDialogBuilder> {
  private final Provider<AnalyticsInitializer> sessionTrackerProvider;

  private final Provider<IxdavelRepository> giftApiProvider;

  private final Provider<DataStore> rewardRepositoryProvider;

  /**
   * Assert statements run only when assertions are enabled, so they do not guarantee non-null
   * providers.
   */
  public RewardDialogBuilderMembersInjector(
      Provider<AnalyticsInitializer> sessionTrackerProvider,
      Provider<IxdavelRepository> giftApiProvider,
      Provider<DataStore> rewardRepositoryProvider) {    assert sessionTrackerProvider != null;
    this.sessionTrackerProvider = sessionTrackerProvider;
    assert giftApiProvider != null;
    this.giftApiProvider = giftApiProvider;
    assert rewardRepositoryProvider != null;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  public static MembersInjector<RewardDialogBuilder> create(
      Provider<AnalyticsInitializer> sessionTrackerProvider,
      Provider<IxdavelRepository> giftApiProvider,
      Provider<DataStore> rewardRepositoryProvider) {    return new RewardDialogBuilderMembersInjector(sessionTrackerProvider, giftApiProvider, rewardRepositoryProvider);
  }

  public void injectFields(RewardDialogBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base step runs before the subclass fields are assigned, and it receives the provider
    // rather than an instance.
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, sessionTrackerProvider);
    instance.giftApi = giftApiProvider.get();
    instance.rewardRepository = rewardRepositoryProvider.get();
    // This get() is separate from the one the base step may make, so whether both share one
    // instance depends on the binding.
    instance.sessionTracker = sessionTrackerProvider.get();
  }

  @Override
  public void injectMembers(RewardDialogBuilder instance) {
    injectFields(instance);
  }
}
