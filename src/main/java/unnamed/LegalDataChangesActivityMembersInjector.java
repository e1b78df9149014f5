/*
 * Populates a LegalDataChangesActivity's injected members from eight providers kept for the
 * injector's lifetime. injectMembers works in a fixed order: BaseActivityInjector's four setters,
 * then LoggedInActivityInjector's six, then the activity's own database and eventBus fields.
 * Several providers feed more than one step: apiProvider reaches two setters, sessionProvider a
 * setter and database, and settingsProvider two setters and eventBus.
 */
package unnamed;

import com.ixdavel.android.app.ui.legal.changes.LegalDataChangesActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalDataChangesActivityMembersInjector implements MembersInjector<LegalDataChangesActivity> {
  private final Provider<IxdavelRepository> apiProvider;
  private final Provider<AnalyticsTracker> navigatorProvider;
  private final Provider<CheckOfferStatusScheduler> analyticsProvider;
  private final Provider<AnalyticsInitializer> settingsProvider;
  private final Provider<DataStore> sessionProvider;
  private final Provider<String> urlProvider;
  private final Provider<String> titleProvider;
  private final Provider<InstallationIdRegistrar> dialogProvider;

  public LegalDataChangesActivityMembersInjector(Provider<IxdavelRepository> apiProvider,
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<CheckOfferStatusScheduler> analyticsProvider,
      Provider<AnalyticsInitializer> settingsProvider, Provider<DataStore> sessionProvider,
      Provider<String> urlProvider, Provider<String> titleProvider,
      Provider<InstallationIdRegistrar> dialogProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider is stored as
    // is.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert urlProvider != null;
    this.urlProvider = urlProvider;
    assert titleProvider != null;
    this.titleProvider = titleProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  /**
   * Takes the providers in the constructor's order; urlProvider and titleProvider share the type
   * Provider<String>, so swapping them still compiles and injects each into the other's setter.
   */
  public static MembersInjector<LegalDataChangesActivity> create(
      Provider<IxdavelRepository> apiProvider, Provider<AnalyticsTracker> navigatorProvider,
      Provider<CheckOfferStatusScheduler> analyticsProvider,
      Provider<AnalyticsInitializer> settingsProvider, Provider<DataStore> sessionProvider,
      Provider<String> urlProvider, Provider<String> titleProvider,
      Provider<InstallationIdRegistrar> dialogProvider) {
    return new LegalDataChangesActivityMembersInjector(apiProvider, navigatorProvider, analyticsProvider, settingsProvider, sessionProvider, urlProvider, titleProvider, dialogProvider);
  }

  @Override
  public void injectMembers(LegalDataChangesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper is handed the provider itself rather than an obtained value.
    BaseActivityInjector.injectSessionRepository(instance, apiProvider);
    BaseActivityInjector.injectRequestManager(instance, navigatorProvider);
    BaseActivityInjector.injectSessionCleaner(instance, analyticsProvider);
    BaseActivityInjector.injectCreditManager(instance, settingsProvider);
    LoggedInActivityInjector.injectApiService(instance, apiProvider);
    LoggedInActivityInjector.injectDataManager(instance, sessionProvider);
    // Only argument position ties these two String providers to their setters.
    LoggedInActivityInjector.injectAerservRewardedPlacement(instance, urlProvider);
    LoggedInActivityInjector.injectAerservWatchAndPlayPlacement(instance, titleProvider);
    LoggedInActivityInjector.injectOfferRepository(instance, settingsProvider);
    LoggedInActivityInjector.injectAppLifecycleTracker(instance, dialogProvider);
    // Filled last, each by a fresh get() on a provider the helpers above also received.
    instance.database = sessionProvider.get();
    instance.eventBus = settingsProvider.get();
  }
}
