/*
 * Sets a GiftVendorAdapter's analytics tracker from its provider. Unlike the fragment injectors
 * there is no base-class step, since the adapter extends RecyclerView.Adapter.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftVendorAdapterMembersInjector implements MembersInjector<GiftVendorAdapter> {
  private final Provider<AnalyticsInitializer> eventTrackerProvider;

  public GiftVendorAdapterMembersInjector(Provider<AnalyticsInitializer> eventTrackerProvider) {  
    // Checked only when Java assertions are enabled.
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<GiftVendorAdapter> create(Provider<AnalyticsInitializer> eventTrackerProvider) {  
      return new GiftVendorAdapterMembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(GiftVendorAdapter instance) {  
    // A null adapter is refused before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventTracker = eventTrackerProvider.get();
  }
}
