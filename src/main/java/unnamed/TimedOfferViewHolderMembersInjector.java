/*
 * Member injector for TimedOfferViewHolder2 that writes an AnalyticsInitializer from its provider
 * into the holder's tracker field; injectMembers only delegates to injectTracker.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimedOfferViewHolderMembersInjector implements MembersInjector<TimedOfferViewHolder2> {
  private final Provider<AnalyticsInitializer> trackerProvider;
  
  public TimedOfferViewHolderMembersInjector(Provider<AnalyticsInitializer> trackerProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(TimedOfferViewHolder2 instance) {
    injectTracker(instance);
  }
  
  public static MembersInjector<TimedOfferViewHolder2> create(Provider<AnalyticsInitializer> trackerProvider) {
    return new TimedOfferViewHolderMembersInjector(trackerProvider);
  }
  
  /**
   * Throws NullPointerException on a null holder; otherwise asks the provider for a value on each
   * call.
   */
  public void injectTracker(TimedOfferViewHolder2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
  }
}
