/*
 * Injects GiftsFragment: BaseFragmentInjector.setComponent with the AnalyticsInitializer provider
 * first, then redeemApi, giftRepository, appServices and the qualified first-tab Intent, each with
 * one get(). The constructor and create take the four providers in the same order.
 * appServicesProvider serves two of the steps.
 */
package unnamed;

import android.content.Intent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftsFragmentMembersInjector implements MembersInjector<GiftsFragment> {
  private final Provider<AnalyticsInitializer> appServicesProvider;

  private final Provider<IxdavelRepository> redeemApiProvider;

  private final Provider<DataStore> giftRepositoryProvider;

  private final Provider<Intent> firstTabIntentProvider;

  public GiftsFragmentMembersInjector(
      Provider<AnalyticsInitializer> appServicesProvider, 
      Provider<IxdavelRepository> redeemApiProvider, 
      Provider<DataStore> giftRepositoryProvider, 
      Provider<Intent> firstTabIntentProvider) {  
    // Checked only when Java assertions are enabled; otherwise null providers are kept.
    assert appServicesProvider != null;
    this.appServicesProvider = appServicesProvider;
    assert redeemApiProvider != null;
    this.redeemApiProvider = redeemApiProvider;
    assert giftRepositoryProvider != null;
    this.giftRepositoryProvider = giftRepositoryProvider;
    assert firstTabIntentProvider != null;
    this.firstTabIntentProvider = firstTabIntentProvider;
  }

  public static MembersInjector<GiftsFragment> create(
      Provider<AnalyticsInitializer> appServicesProvider, 
      Provider<IxdavelRepository> redeemApiProvider, 
      Provider<DataStore> giftRepositoryProvider, 
      Provider<Intent> firstTabIntentProvider) {
    return new GiftsFragmentMembersInjector(appServicesProvider, redeemApiProvider, giftRepositoryProvider, firstTabIntentProvider);
  }

  @Override
  public void injectMembers(GiftsFragment instance) {
    if (instance == null) {
      // A null fragment fails before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-fragment setup runs before the fragment's own fields, following the class
    // hierarchy.
    BaseFragmentInjector.setComponent(instance, appServicesProvider);
    instance.redeemApi = redeemApiProvider.get();
    instance.giftRepository = giftRepositoryProvider.get();
    instance.appServices = appServicesProvider.get();
    // A new get() runs on each injection, so whether fragments share one Intent object depends on
    // the binding.
    instance.firstTabIntent = firstTabIntentProvider.get();
  }

}
