/*
 * Dagger members injector for MeedLoginActivity that holds five providers. injectFields first
 * passes them to the base-class helpers of BaseActivityInjector and
 * LoggedOutActivityMembersInjector, then sets the activity's loginService, accountManager2 and
 * eventTracker fields. apiProvider, preferencesProvider and accountManagerProvider each feed one
 * helper and one field.
 */
package unnamed;

import com.ixdavel.android.app.ui.login.meed.MeedLoginActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeedLoginActivityMembersInjector implements MembersInjector<MeedLoginActivity> {
  private final Provider<IxdavelRepository> apiProvider;

  private final Provider<AnalyticsTracker> apiHelperProvider;

  private final Provider<CheckOfferStatusScheduler> analyticsProvider;

  private final Provider<AnalyticsInitializer> accountManagerProvider;

  private final Provider<DataStore> preferencesProvider;

  public MeedLoginActivityMembersInjector(
      Provider<IxdavelRepository> apiProvider,
      Provider<AnalyticsTracker> apiHelperProvider,
      Provider<CheckOfferStatusScheduler> analyticsProvider,
      Provider<AnalyticsInitializer> accountManagerProvider,
      Provider<DataStore> preferencesProvider) {  
    // Asserts are checked only with JVM assertions enabled; without them a null provider passes
    // construction.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert apiHelperProvider != null;
    this.apiHelperProvider = apiHelperProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MeedLoginActivity> create(
      Provider<IxdavelRepository> apiProvider,
      Provider<AnalyticsTracker> apiHelperProvider,
      Provider<CheckOfferStatusScheduler> analyticsProvider,
      Provider<AnalyticsInitializer> accountManagerProvider,
      Provider<DataStore> preferencesProvider) {  
      return new MeedLoginActivityMembersInjector(apiProvider, apiHelperProvider, analyticsProvider, accountManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MeedLoginActivity instance) {  
    injectFields(instance);
  }

  public void injectFields(MeedLoginActivity instance) {
    if (instance == null) {
      // A null activity fails here with a clear message rather than inside one of the helpers.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectSessionRepository(instance, apiProvider);
    BaseActivityInjector.injectRequestManager(instance, apiHelperProvider);
    BaseActivityInjector.injectSessionCleaner(instance, analyticsProvider);
    BaseActivityInjector.injectCreditManager(instance, accountManagerProvider);
    LoggedOutActivityMembersInjector.injectSession(instance, preferencesProvider);
    // These fields are set after all base helpers run, each from its own get() call, so whether
    // they share instances with the helpers depends on the provider's scope.
    instance.loginService = apiProvider.get();
    instance.accountManager2 = preferencesProvider.get();
    instance.eventTracker = accountManagerProvider.get();
  }
}
