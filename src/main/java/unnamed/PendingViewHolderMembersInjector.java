/*
 * Member injector for PendingViewHolder that fills its services field with the
 * AnalyticsInitializer supplied by the provider; injectMembers only delegates to injectTracker.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingViewHolderMembersInjector implements MembersInjector<PendingViewHolder> {
  private final Provider<AnalyticsInitializer> trackerProvider;
  
  public PendingViewHolderMembersInjector(Provider<AnalyticsInitializer> trackerProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(PendingViewHolder instance) {
    injectTracker(instance);
  }
  
  public static MembersInjector<PendingViewHolder> create(Provider<AnalyticsInitializer> trackerProvider) {
    return new PendingViewHolderMembersInjector(trackerProvider);
  }
  
  /**
   * Rejects a null holder with NullPointerException; each call asks the provider for a value, so
   * whether holders share one instance depends on the provider.
   */
  public void injectTracker(PendingViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.services = trackerProvider.get();
  }
}
