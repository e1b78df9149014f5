/*
 * Injects a LegalInfoUpdatedActivity in three stages. The base-activity injectors run first, then
 * the logged-in activity injectors, then the activity's own two fields. Several providers are
 * shared between stages. userServiceProvider goes to two injectors. appComponentProvider goes to
 * three injectors and a field. profileServiceProvider goes to one injector and a field.
 */
package unnamed;

import com.ixdavel.android.app.ui.legal.LegalInfoUpdatedActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalInfoUpdatedActivityMembersInjector implements MembersInjector<LegalInfoUpdatedActivity> {
  /**
   * Passed to both the session repository and the API service injections.
   */
  private final Provider<IxdavelRepository> userServiceProvider;

  private final Provider<AnalyticsTracker> navigatorProvider;

  private final Provider<CheckOfferStatusScheduler> preferencesProvider;

  /**
   * Reused for the credit manager, the offer repository and the eventTracker field.
   */
  private final Provider<AnalyticsInitializer> appComponentProvider;

  private final Provider<DataStore> profileServiceProvider;

  /**
   * These two String providers feed the two placement injections, in that order.
   */
  private final Provider<String> termsUrlProvider;

  private final Provider<String> privacyUrlProvider;

  private final Provider<InstallationIdRegistrar> analyticsProvider;

  /**
   * Each provider is stored once and read again on every injection call.
   */
  public LegalInfoUpdatedActivityMembersInjector(
      Provider<IxdavelRepository> userServiceProvider,
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<CheckOfferStatusScheduler> preferencesProvider,
      Provider<AnalyticsInitializer> appComponentProvider,
      Provider<DataStore> profileServiceProvider,
      Provider<String> termsUrlProvider,
      Provider<String> privacyUrlProvider,
      Provider<InstallationIdRegistrar> analyticsProvider) {
    // The asserts only run with assertions enabled. Otherwise a null provider surfaces at
    // injection time.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
    assert termsUrlProvider != null;
    this.termsUrlProvider = termsUrlProvider;
    assert privacyUrlProvider != null;
    this.privacyUrlProvider = privacyUrlProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The arguments are forwarded in the same order to the constructor.
   */
  public static MembersInjector<LegalInfoUpdatedActivity> create(
      Provider<IxdavelRepository> userServiceProvider,
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<CheckOfferStatusScheduler> preferencesProvider,
      Provider<AnalyticsInitializer> appComponentProvider,
      Provider<DataStore> profileServiceProvider,
      Provider<String> termsUrlProvider,
      Provider<String> privacyUrlProvider,
      Provider<InstallationIdRegistrar> analyticsProvider) {
    return new LegalInfoUpdatedActivityMembersInjector(
        userServiceProvider,
        navigatorProvider,
        preferencesProvider,
        appComponentProvider,
        profileServiceProvider,
        termsUrlProvider,
        privacyUrlProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(LegalInfoUpdatedActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(LegalInfoUpdatedActivity instance) {
    // A null instance throws before any injector runs, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-activity fields are set first, so superclass state is in place before the subclass
    // injections.
    BaseActivityInjector.injectSessionRepository(instance, userServiceProvider);
    BaseActivityInjector.injectRequestManager(instance, navigatorProvider);
    BaseActivityInjector.injectSessionCleaner(instance, preferencesProvider);
    BaseActivityInjector.injectCreditManager(instance, appComponentProvider);
    // Then the logged-in activity level, reusing providers that were already given to the base
    // stage.
    LoggedInActivityInjector.injectApiService(instance, userServiceProvider);
    LoggedInActivityInjector.injectDataManager(instance, profileServiceProvider);
    LoggedInActivityInjector.injectAerservRewardedPlacement(instance, termsUrlProvider);
    LoggedInActivityInjector.injectAerservWatchAndPlayPlacement(instance, privacyUrlProvider);
    LoggedInActivityInjector.injectOfferRepository(instance, appComponentProvider);
    LoggedInActivityInjector.injectAppLifecycleTracker(instance, analyticsProvider);
    // Finally the activity's own fields. Each get here is a separate call from the ones passed to
    // the injectors above.
    instance.accountManager = profileServiceProvider.get();
    instance.eventTracker = appComponentProvider.get();
  }
}
