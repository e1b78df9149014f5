/*
 * Dagger members injector that fills ContactSupportViewHolder's package-visible services field
 * from a provider, asking the provider once per injectMembers call.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSupportInjector implements MembersInjector<ContactSupportViewHolder> {
  private final Provider<AnalyticsInitializer> servicesProvider;
  
  public ContactSupportInjector(Provider<AnalyticsInitializer> servicesProvider) {  
    // The assert runs only when assertions are enabled, so otherwise a null provider surfaces
    // later, as a NullPointerException inside injectMembers.
    assert servicesProvider != null; 
    this.servicesProvider = servicesProvider;
  }

  @Override
  public void injectMembers(ContactSupportViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.services = servicesProvider.get();
  }
  
  public static MembersInjector<ContactSupportViewHolder> create(Provider<AnalyticsInitializer> servicesProvider) {    
      return new ContactSupportInjector(servicesProvider);
  }
}
