/*
 * Sets GiftsAdapter.appServices with one get() from its single AnalyticsInitializer provider. A
 * null adapter raises NullPointerException before the provider is used.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftsAdapterMembersInjector implements MembersInjector<GiftsAdapter> {
  private final Provider<AnalyticsInitializer> appServicesProvider;

  public GiftsAdapterMembersInjector(Provider<AnalyticsInitializer> appServicesProvider) {  
    // Checked only when Java assertions are enabled.
    assert appServicesProvider != null;
    this.appServicesProvider = appServicesProvider;
  }

  public static MembersInjector<GiftsAdapter> create(Provider<AnalyticsInitializer> appServicesProvider) {
    return new GiftsAdapterMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GiftsAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appServices = appServicesProvider.get();
  }

}
