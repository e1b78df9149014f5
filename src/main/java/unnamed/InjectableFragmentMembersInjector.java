/*
 * Fills a SuperSharerSharingStatsFragment from three providers: the base-fragment injection runs
 * first, then the stats and profile fields are set, and the analytics provider supplies both
 * eventTracker and analytics. Each field gets its value from a separate get() call on its
 * provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectableFragmentMembersInjector
    implements MembersInjector<SuperSharerSharingStatsFragment> {
  private final Provider<AnalyticsInitializer> componentProvider;

  private final Provider<IxdavelRepository> statsProvider;

  private final Provider<DataStore> profileProvider;

  public InjectableFragmentMembersInjector(
      Provider<AnalyticsInitializer> componentProvider,
      Provider<IxdavelRepository> statsProvider,
      Provider<DataStore> profileProvider) {
    // Each assert checks only when assertions are enabled, so a null provider is otherwise stored
    // and fails later at get().
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert statsProvider != null;
    this.statsProvider = statsProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  @Override
  public void injectMembers(SuperSharerSharingStatsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs the base-fragment injector before assigning the subclass's own fields.
    BaseFragmentInjector.setComponent(instance, componentProvider);
    instance.statsApi = statsProvider.get();
    instance.statsService = profileProvider.get();
    instance.eventTracker = componentProvider.get();

    instance.analytics = componentProvider.get();
  }

  public static MembersInjector<SuperSharerSharingStatsFragment> create(
      Provider<AnalyticsInitializer> componentProvider,
      Provider<IxdavelRepository> statsProvider,
      Provider<DataStore> profileProvider) {
    return new InjectableFragmentMembersInjector(
        componentProvider, statsProvider, profileProvider);
  }
}
