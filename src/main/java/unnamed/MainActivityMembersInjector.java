/*
 * Dagger members injector for MainActivity. create stores one provider per dependency, and
 * injectFields fills the activity in a fixed order. It calls BaseActivityInjector,
 * LoggedInActivityInjector and CreditBadgeActivityInjector first, then sets MainActivity's own
 * fields directly. Several providers feed more than one slot, so what each field receives is
 * decided by the calls in injectFields, not by the provider names.
 */
package unnamed;

import android.content.Intent;

import com.ixdavel.android.app.ui.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector {
  /**
   * The static block fixes this to true, so every null check in the constructor is skipped and a
   * null provider would be stored as given.
   */
  private static final boolean $assertionsDisabled;

  /**
   * injectFields calls each provider's get again on every run; only intentProvider is stored in
   * the activity without being resolved.
   */
  private final Provider<IxdavelRepository> offersProvider;

  private final Provider<AnalyticsTracker> sessionProvider;

  private final Provider<CheckOfferStatusScheduler> eventBusProvider;

  private final Provider<AnalyticsInitializer> analyticsProvider;

  private final Provider<DataStore> preferencesProvider;

  private final Provider<String> apiKeyProvider;

  private final Provider<String> userIdProvider;

  private final Provider<InstallationIdRegistrar> pagerProvider;

  private final Provider<TabbedPageController> tabPresenterProvider;

  private final Provider<AppSettings> storeProvider;

  private final Provider<ClickRouter> reportProvider;

  private final Provider<UsageStatsScheduler> configProvider;

  private final Provider<Intent> intentProvider;

  static {
    $assertionsDisabled = true;
  }

  @Override
  public void injectMembers(final Object instance) {
    // Entry point for the raw MembersInjector interface; the argument must be a MainActivity, or a
    // ClassCastException is thrown.
    injectFields((MainActivity) instance);
  }

  public MainActivityMembersInjector(final Provider<IxdavelRepository> offersProvider,
      final Provider<AnalyticsTracker> sessionProvider,
      final Provider<CheckOfferStatusScheduler> eventBusProvider,
      final Provider<AnalyticsInitializer> analyticsProvider,
      final Provider<DataStore> preferencesProvider,
      final Provider<String> apiKeyProvider, final Provider<String> userIdProvider,
      final Provider<InstallationIdRegistrar> pagerProvider,
      final Provider<TabbedPageController> tabPresenterProvider,
      final Provider<AppSettings> storeProvider,
      final Provider<ClickRouter> reportProvider,
      final Provider<UsageStatsScheduler> configProvider,
      final Provider<Intent> intentProvider) {
    // Each check goes with the assignment after it, and because the flag is true, none of them
    // throws.
    if (!$assertionsDisabled && offersProvider == null) {
      throw new AssertionError();
    }
    this.offersProvider = offersProvider;
    if (!$assertionsDisabled && sessionProvider == null) {
      throw new AssertionError();
    }
    this.sessionProvider = sessionProvider;
    if (!$assertionsDisabled && eventBusProvider == null) {
      throw new AssertionError();
    }
    this.eventBusProvider = eventBusProvider;
    if (!$assertionsDisabled && analyticsProvider == null) {
      throw new AssertionError();
    }
    this.analyticsProvider = analyticsProvider;
    if (!$assertionsDisabled && preferencesProvider == null) {
      throw new AssertionError();
    }
    this.preferencesProvider = preferencesProvider;
    if (!$assertionsDisabled && apiKeyProvider == null) {
      throw new AssertionError();
    }
    this.apiKeyProvider = apiKeyProvider;
    if (!$assertionsDisabled && userIdProvider == null) {
      throw new AssertionError();
    }
    this.userIdProvider = userIdProvider;
    if (!$assertionsDisabled && pagerProvider == null) {
      throw new AssertionError();
    }
    this.pagerProvider = pagerProvider;
    if (!$assertionsDisabled && tabPresenterProvider == null) {
      throw new AssertionError();
    }
    this.tabPresenterProvider = tabPresenterProvider;
    if (!$assertionsDisabled && storeProvider == null) {
      throw new AssertionError();
    }
    this.storeProvider = storeProvider;
    if (!$assertionsDisabled && reportProvider == null) {
      throw new AssertionError();
    }
    this.reportProvider = reportProvider;
    if (!$assertionsDisabled && configProvider == null) {
      throw new AssertionError();
    }
    this.configProvider = configProvider;
    if (!$assertionsDisabled && intentProvider == null) {
      throw new AssertionError();
    }
    this.intentProvider = intentProvider;
  }

  public static MembersInjector<MainActivity> create(final Provider<IxdavelRepository> offersProvider,
      final Provider<AnalyticsTracker> sessionProvider,
      final Provider<CheckOfferStatusScheduler> eventBusProvider,
      final Provider<AnalyticsInitializer> analyticsProvider,
      final Provider<DataStore> preferencesProvider,
      final Provider<String> apiKeyProvider, final Provider<String> userIdProvider,
      final Provider<InstallationIdRegistrar> pagerProvider,
      final Provider<TabbedPageController> tabPresenterProvider,
      final Provider<AppSettings> storeProvider,
      final Provider<ClickRouter> reportProvider,
      final Provider<UsageStatsScheduler> configProvider,
      final Provider<Intent> intentProvider) {
    // The arguments follow the constructor's order exactly. Swapping two providers of the same
    // type, such as the two String ones, still compiles but sends each value to the wrong slot.
    return new MainActivityMembersInjector(offersProvider, sessionProvider, eventBusProvider, analyticsProvider, preferencesProvider, apiKeyProvider, userIdProvider, pagerProvider, tabPresenterProvider, storeProvider, reportProvider, configProvider, intentProvider);
  }

  public void injectFields(final MainActivity instance) {
    // Null is rejected with NullPointerException before any injector runs, so nothing is left
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // offersProvider serves three slots (here, injectApiService and offerRepository), and
      // analyticsProvider serves four, including injectOfferRepository. preferencesProvider and
      // sessionProvider also appear more than once.
      BaseActivityInjector.injectSessionRepository(instance, offersProvider);
      BaseActivityInjector.injectRequestManager(instance, sessionProvider);
      BaseActivityInjector.injectSessionCleaner(instance, eventBusProvider);
      BaseActivityInjector.injectCreditManager(instance, analyticsProvider);
      LoggedInActivityInjector.injectApiService(instance, offersProvider);
      LoggedInActivityInjector.injectDataManager(instance, preferencesProvider);
      // The two String providers go to the rewarded placement slot and the watch-and-play
      // placement slot, in that order.
      LoggedInActivityInjector.injectAerservRewardedPlacement(instance, apiKeyProvider);
      LoggedInActivityInjector.injectAerservWatchAndPlayPlacement(instance, userIdProvider);
      LoggedInActivityInjector.injectOfferRepository(instance, analyticsProvider);
      LoggedInActivityInjector.injectAppLifecycleTracker(instance, pagerProvider);
      CreditBadgeActivityInjector.injectProfileRepository(instance, preferencesProvider);
      CreditBadgeActivityInjector.injectAnalyticsInitializer(instance, analyticsProvider);
      // These assignments run after every static injector, and each one takes a fresh get result.
      instance.offerRepository = offersProvider.get();
      instance.dataStore = preferencesProvider.get();
      instance.analyticsInitializer = analyticsProvider.get();
      instance.tabController = tabPresenterProvider.get();
      instance.appSettings = storeProvider.get();
      instance.analyticsTracker = sessionProvider.get();
      instance.clickRouter = reportProvider.get();
      instance.usageStatsScheduler = configProvider.get();
      // The provider itself is kept, so the activity can fetch an Intent at any time rather than
      // one fixed at injection.
      instance.intentProvider = intentProvider;
    }
  }
}
