/*
 * Member injector for AppsAdapter: it holds a provider of AnalyticsInitializer and, on
 * injectMembers, writes a value from it into the adapter's tracker field.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsAdapterMembersInjector implements MembersInjector<AppsAdapter> {
  private final Provider<AnalyticsInitializer> trackerProvider;
  
  public AppsAdapterMembersInjector(Provider<AnalyticsInitializer> trackerProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(AppsAdapter instance) {
    injectTracker(instance);
  }
  
  public static MembersInjector<AppsAdapter> create(Provider<AnalyticsInitializer> trackerProvider) {
    return new AppsAdapterMembersInjector(trackerProvider);
  }
  
  /**
   * Throws NullPointerException on a null adapter before the provider is asked for a value.
   */
  public void injectTracker(AppsAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
  }
}
