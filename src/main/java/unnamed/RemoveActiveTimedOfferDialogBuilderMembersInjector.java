/*
 * Member injector for RemoveActiveTimedOfferDialogBuilder that fills both the inherited tracker
 * field, through the base class injector, and the builder's own tracker4 field from one provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveActiveTimedOfferDialogBuilderMembersInjector implements MembersInjector<RemoveActiveTimedOfferDialogBuilder> {
  private final Provider<AnalyticsInitializer> trackerProvider;
  
  public RemoveActiveTimedOfferDialogBuilderMembersInjector(Provider<AnalyticsInitializer> trackerProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(RemoveActiveTimedOfferDialogBuilder instance) {
    injectTracker(instance);
  }
  
  public static MembersInjector<RemoveActiveTimedOfferDialogBuilder> create(Provider<AnalyticsInitializer> trackerProvider) {
    return new RemoveActiveTimedOfferDialogBuilderMembersInjector(trackerProvider);
  }
  
  /**
   * The base class field is injected first, then tracker4; the provider is queried separately for
   * each, so the two fields hold the same object only if the provider returns one.
   */
  public void injectTracker(RemoveActiveTimedOfferDialogBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, trackerProvider);
    instance.tracker4 = trackerProvider.get();
  }
}
