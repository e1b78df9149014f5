/*
 * Dagger members injector for WebOffersTabFragment. It keeps four providers, passes the
 * AnalyticsInitializer provider to the base fragment's injection first, then assigns each fragment
 * field a value from its provider's get(). The same AnalyticsInitializer provider feeds both the
 * base fragment and the appComponent field.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebOffersTabFragmentMembersInjector
    implements MembersInjector<WebOffersTabFragment> {
  private final Provider<AnalyticsInitializer> appComponent;

  private final Provider<IxdavelRepository> userSession;

  private final Provider<DataStore> offerRepository;

  private final Provider<AppSettings> bannerSettings;

  public WebOffersTabFragmentMembersInjector(
      Provider<AnalyticsInitializer> appComponent,
      Provider<IxdavelRepository> userSession,
      Provider<DataStore> offerRepository,
      Provider<AppSettings> bannerSettings) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // throws NullPointerException at the first get().
    assert appComponent != null;
    this.appComponent = appComponent;
    assert userSession != null;
    this.userSession = userSession;
    assert offerRepository != null;

    this.offerRepository = offerRepository;
    assert bannerSettings != null;
    this.bannerSettings = bannerSettings;
  }

  /**
   * Static factory that behaves the same as the public constructor.
   */
  public static MembersInjector<WebOffersTabFragment> create(
      Provider<AnalyticsInitializer> appComponent,
      Provider<IxdavelRepository> userSession,
      Provider<DataStore> offerRepository,
      Provider<AppSettings> bannerSettings) {
    return new WebOffersTabFragmentMembersInjector(
        appComponent, userSession, offerRepository, bannerSettings);
  }

  @Override
  public void injectMembers(WebOffersTabFragment instance) {
    // A null fragment fails fast, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment injection runs before the subclass fields, so the fragment's own fields are
    // written last.
    BaseFragmentInjector.setComponent(instance, appComponent);
    instance.userSession = userSession.get();
    instance.offerRepository = offerRepository.get();
    instance.appComponent = appComponent.get();
    instance.bannerSettings = bannerSettings.get();
  }
}
