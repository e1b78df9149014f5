/*
 * Dagger MembersInjector for RewardGroupDialogBuilder with a single provider. injectMembers
 * rejects null, hands the provider to the base dialog builder's injector, and then sets
 * sessionTracker from its own get().
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardGroupDialogBuilderMembersInjector implements MembersInjector<RewardGroupDialogBuilder> {
  private final Provider<AnalyticsInitializer> sessionTrackerProvider;

  public RewardGroupDialogBuilderMembersInjector(
      Provider<AnalyticsInitializer> sessionTrackerProvider) {    assert sessionTrackerProvider != null;
    this.sessionTrackerProvider = sessionTrackerProvider;
  }

  public static MembersInjector<RewardGroupDialogBuilder> create(
      Provider<AnalyticsInitializer> sessionTrackerProvider) {    return new RewardGroupDialogBuilderMembersInjector(sessionTrackerProvider);
  }

  public void injectFields(RewardGroupDialogBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, sessionTrackerProvider);
    instance.sessionTracker = sessionTrackerProvider.get();
  }

  @Override
  public void injectMembers(RewardGroupDialogBuilder instance) {
    injectFields(instance);
  }
}
