/*
 * Injects a LoggedOutActivity from five providers. injectMembers rejects null, hands the first
 * four providers to BaseActivityInjector's setters in a fixed order, then sets accountManager from
 * sessionProvider. The static injectSession performs only that last assignment on its own.
 */
package unnamed;

import com.ixdavel.android.app.ui.login.LoggedOutActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedOutActivityMembersInjector implements MembersInjector<LoggedOutActivity> {
  private final Provider<IxdavelRepository> apiProvider;
  private final Provider<AnalyticsTracker> navigatorProvider;
  private final Provider<CheckOfferStatusScheduler> analyticsProvider;
  private final Provider<AnalyticsInitializer> settingsProvider;
  private final Provider<DataStore> sessionProvider;

  public LoggedOutActivityMembersInjector(Provider<IxdavelRepository> apiProvider,
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<CheckOfferStatusScheduler> analyticsProvider,
      Provider<AnalyticsInitializer> settingsProvider,
      Provider<DataStore> sessionProvider) {
    // Active only with Java assertions enabled; otherwise a null provider is stored as is, and a
    // null sessionProvider fails at its get() call in injectMembers.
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
  }

  /**
   * Takes the providers in the constructor's order; all five have distinct types, so a misordered
   * call does not compile.
   */
  public static MembersInjector<LoggedOutActivity> create(
      Provider<IxdavelRepository> apiProvider, Provider<AnalyticsTracker> navigatorProvider,
      Provider<CheckOfferStatusScheduler> analyticsProvider,
      Provider<AnalyticsInitializer> settingsProvider, Provider<DataStore> sessionProvider) {
    return new LoggedOutActivityMembersInjector(apiProvider, navigatorProvider, analyticsProvider, settingsProvider, sessionProvider);
  }

  @Override
  public void injectMembers(LoggedOutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base setters run before accountManager is assigned.
    BaseActivityInjector.injectSessionRepository(instance, apiProvider);
    BaseActivityInjector.injectRequestManager(instance, navigatorProvider);
    BaseActivityInjector.injectSessionCleaner(instance, analyticsProvider);
    BaseActivityInjector.injectCreditManager(instance, settingsProvider);
    instance.accountManager = sessionProvider.get();
  }

  /**
   * Needs no injector instance and does no null check, so a null instance or provider throws
   * NullPointerException here.
   */
  public static void injectSession(LoggedOutActivity instance,
      Provider<DataStore> sessionProvider) {
    instance.accountManager = sessionProvider.get();
  }
}
