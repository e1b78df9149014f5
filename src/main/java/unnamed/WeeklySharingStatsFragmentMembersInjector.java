/*
 * Injects a WeeklySharingStatsFragment through the shared base-fragment injector only; its own
 * fields, including presenter, are not set here.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklySharingStatsFragmentMembersInjector
    implements MembersInjector<WeeklySharingStatsFragment> {
  private final Provider<AnalyticsInitializer> componentProvider;

  public WeeklySharingStatsFragmentMembersInjector(
      Provider<AnalyticsInitializer> componentProvider) {
    // The assert checks only with assertions enabled; otherwise a null provider is stored.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(WeeklySharingStatsFragment instance) {
    // A null fragment is refused before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.setComponent(instance, componentProvider);
  }

  public static MembersInjector<WeeklySharingStatsFragment> create(
      Provider<AnalyticsInitializer> componentProvider) {
    return new WeeklySharingStatsFragmentMembersInjector(componentProvider);
  }
}
