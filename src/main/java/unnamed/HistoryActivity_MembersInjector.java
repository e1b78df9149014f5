/*
 * Holds eight providers and, for each HistoryActivity handed to injectMembers, pushes their values
 * into it: base-class fields go through the static helpers of BaseActivityInjector and
 * LoggedInActivityInjector, then two fields declared on the activity itself are set. Several
 * providers feed more than one target, so one provider decides the value of fields at different
 * class levels. The constructor and create take the same arguments in the same order and only
 * store them.
 */
package unnamed;

import com.ixdavel.android.app.ui.history.HistoryActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects HistoryActivity. Fields declared in its base classes are set first, through
 * BaseActivityInjector and LoggedInActivityInjector, then the activity's own accountManager and
 * eventTracker.
 */
public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<IxdavelRepository> historyServiceProvider;
  private final Provider<AnalyticsTracker> billingProvider;
  private final Provider<CheckOfferStatusScheduler> analyticsProvider;
  private final Provider<AnalyticsInitializer> userServiceProvider;
  private final Provider<DataStore> deviceProfileProvider;
  /**
   * baseUrlProvider and apiKeyProvider share the type Provider<String>, so only argument position
   * tells them apart; swapping them at a call site still compiles but sends each value to the
   * other placement below.
   */
  private final Provider<String> baseUrlProvider;
  private final Provider<String> apiKeyProvider;
  private final Provider<InstallationIdRegistrar> preferencesProvider;

  public HistoryActivity_MembersInjector(
      Provider<IxdavelRepository> historyServiceProvider,
      Provider<AnalyticsTracker> billingProvider,
      Provider<CheckOfferStatusScheduler> analyticsProvider,
      Provider<AnalyticsInitializer> userServiceProvider,
      Provider<DataStore> deviceProfileProvider,
      Provider<String> baseUrlProvider,
      Provider<String> apiKeyProvider,
      Provider<InstallationIdRegistrar> preferencesProvider) {
    // The asserts check for null providers only when assertions are enabled; otherwise a null is
    // stored and surfaces only when injectMembers uses it.
    assert historyServiceProvider != null;
    this.historyServiceProvider = historyServiceProvider;
    assert billingProvider != null;
    this.billingProvider = billingProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert deviceProfileProvider != null;
    this.deviceProfileProvider = deviceProfileProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert apiKeyProvider != null;
    this.apiKeyProvider = apiKeyProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(final HistoryActivity instance) {
    // Fails fast with an explicit message before any helper receives the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // historyServiceProvider goes to both injectSessionRepository and injectApiService, and
    // userServiceProvider to injectCreditManager, injectOfferRepository and the eventTracker
    // field.
    BaseActivityInjector.injectSessionRepository(instance, historyServiceProvider);
    BaseActivityInjector.injectRequestManager(instance, billingProvider);
    BaseActivityInjector.injectSessionCleaner(instance, analyticsProvider);
    BaseActivityInjector.injectCreditManager(instance, userServiceProvider);
    LoggedInActivityInjector.injectApiService(instance, historyServiceProvider);
    LoggedInActivityInjector.injectDataManager(instance, deviceProfileProvider);
    LoggedInActivityInjector.injectAerservRewardedPlacement(instance, baseUrlProvider);
    LoggedInActivityInjector.injectAerservWatchAndPlayPlacement(instance, apiKeyProvider);
    LoggedInActivityInjector.injectOfferRepository(instance, userServiceProvider);
    LoggedInActivityInjector.injectAppLifecycleTracker(instance, preferencesProvider);
    // get() is called again here rather than reusing what the helpers obtained, so whether
    // accountManager and eventTracker share instances with the base-class fields fed by the same
    // providers depends on how those providers are scoped.
    instance.accountManager = deviceProfileProvider.get();
    instance.eventTracker = userServiceProvider.get();
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<IxdavelRepository> historyServiceProvider,
      Provider<AnalyticsTracker> billingProvider,
      Provider<CheckOfferStatusScheduler> analyticsProvider,
      Provider<AnalyticsInitializer> userServiceProvider,
      Provider<DataStore> deviceProfileProvider,
      Provider<String> baseUrlProvider,
      Provider<String> apiKeyProvider,
      Provider<InstallationIdRegistrar> preferencesProvider) {
    return new HistoryActivity_MembersInjector(
        historyServiceProvider,
        billingProvider,
        analyticsProvider,
        userServiceProvider,
        deviceProfileProvider,
        baseUrlProvider,
        apiKeyProvider,
        preferencesProvider);
  }
}
