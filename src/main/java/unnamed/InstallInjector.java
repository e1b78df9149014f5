/*
 * Dagger members injector that sets InstallViewHolder's services field from the given provider,
 * calling the provider once per injectMembers call.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallInjector implements MembersInjector<InstallViewHolder> {
  private final Provider<AnalyticsInitializer> servicesProvider;
  
  public InstallInjector(Provider<AnalyticsInitializer> servicesProvider) {  
    assert servicesProvider != null; 
    this.servicesProvider = servicesProvider;
  }

  @Override
  public void injectMembers(InstallViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes only this subclass's own services field; TimedOfferViewHolder declares none.
    instance.services = servicesProvider.get();
  }
  
  public static MembersInjector<InstallViewHolder> create(Provider<AnalyticsInitializer> servicesProvider) {    
      return new InstallInjector(servicesProvider);
  }
}
