/*
 * Dagger members injector that sets DismissViewHolder's services field from the given provider,
 * calling the provider once per injectMembers call.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DismissInjector implements MembersInjector<DismissViewHolder> {
  private final Provider<AnalyticsInitializer> servicesProvider;
  
  public DismissInjector(Provider<AnalyticsInitializer> servicesProvider) {  
    assert servicesProvider != null; 
    this.servicesProvider = servicesProvider;
  }

  @Override
  public void injectMembers(DismissViewHolder instance) {  
    // Null holders are rejected with an explicit message before the field assignment is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.services = servicesProvider.get();
  }
  
  public static MembersInjector<DismissViewHolder> create(Provider<AnalyticsInitializer> servicesProvider) {    
      return new DismissInjector(servicesProvider);
  }
}
