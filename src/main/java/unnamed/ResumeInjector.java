/*
 * Dagger members injector that sets ResumeViewHolder's services field from the given provider,
 * calling the provider once per injectMembers call.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeInjector implements MembersInjector<ResumeViewHolder> {
  private final Provider<AnalyticsInitializer> servicesProvider;
  
  public ResumeInjector(Provider<AnalyticsInitializer> servicesProvider) {  
    assert servicesProvider != null; 
    this.servicesProvider = servicesProvider;
  }

  @Override
  public void injectMembers(ResumeViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.services = servicesProvider.get();
  }
  
  public static MembersInjector<ResumeViewHolder> create(Provider<AnalyticsInitializer> servicesProvider) {    
      return new ResumeInjector(servicesProvider);
  }
}
