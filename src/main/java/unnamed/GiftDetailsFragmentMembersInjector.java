/*
 * Fills GiftDetailsFragment's injected fields from three providers. It first runs
 * BaseFragmentInjector.setComponent with the AnalyticsInitializer provider, then sets redeemApi,
 * giftRepository and appServices with one get() each. appServicesProvider is therefore used twice,
 * and those uses share one object only if its binding returns one.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftDetailsFragmentMembersInjector implements MembersInjector<GiftDetailsFragment> {
  private final Provider<AnalyticsInitializer> appServicesProvider;

  private final Provider<IxdavelRepository> redeemApiProvider;

  private final Provider<DataStore> giftRepositoryProvider;

  public GiftDetailsFragmentMembersInjector(
      Provider<AnalyticsInitializer> appServicesProvider, 
      Provider<IxdavelRepository> redeemApiProvider, 
      Provider<DataStore> giftRepositoryProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert appServicesProvider != null;
    this.appServicesProvider = appServicesProvider;
    assert redeemApiProvider != null;
    this.redeemApiProvider = redeemApiProvider;
    assert giftRepositoryProvider != null;
    this.giftRepositoryProvider = giftRepositoryProvider;
  }

  public static MembersInjector<GiftDetailsFragment> create(
      Provider<AnalyticsInitializer> appServicesProvider, 
      Provider<IxdavelRepository> redeemApiProvider, 
      Provider<DataStore> giftRepositoryProvider) {
    return new GiftDetailsFragmentMembersInjector(appServicesProvider, redeemApiProvider, giftRepositoryProvider);
  }

  @Override
  public void injectMembers(GiftDetailsFragment instance) {
    if (instance == null) {
      // A null target fails here, before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-fragment step runs before the subclass fields are assigned, following the class
    // hierarchy from top to bottom.
    BaseFragmentInjector.setComponent(instance, appServicesProvider);
    instance.redeemApi = redeemApiProvider.get();
    instance.giftRepository = giftRepositoryProvider.get();
    instance.appServices = appServicesProvider.get();
  }

}
