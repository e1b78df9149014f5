/*
 * Dagger members injector for LoggedInActivity. injectMembers first fills the four inherited
 * BaseActivity fields through BaseActivityInjector's static helpers, then assigns its own six
 * fields, one provider get per field. The static inject methods expose each of those six
 * assignments so subclass injectors, such as CreditBadgeActivityInjector, can fill
 * LoggedInActivity's fields without an instance of this class.
 */
package unnamed;

import com.ixdavel.android.app.ui.activities.LoggedInActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedInActivityInjector
    implements MembersInjector<LoggedInActivity> {
  private final Provider<IxdavelRepository> ixdavelRepositoryProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider;
  private final Provider<AnalyticsInitializer> analyticsInitializerProvider;
  private final Provider<DataStore> dataStoreProvider;
  private final Provider<String> stringProvider;
  private final Provider<String> secondStringProvider;
  private final Provider<InstallationIdRegistrar> installationIdRegistrarProvider;

  public LoggedInActivityInjector(
      Provider<IxdavelRepository> ixdavelRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider,
      Provider<AnalyticsInitializer> analyticsInitializerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<String> stringProvider,
      Provider<String> secondStringProvider,
      Provider<InstallationIdRegistrar> installationIdRegistrarProvider) {
    // The asserts fire only when the runtime enables assertions; without that a null provider is
    // stored and surfaces as a NullPointerException at its first get during injection.
    assert ixdavelRepositoryProvider != null;
    this.ixdavelRepositoryProvider = ixdavelRepositoryProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert checkOfferStatusSchedulerProvider != null;
    this.checkOfferStatusSchedulerProvider = checkOfferStatusSchedulerProvider;
    assert analyticsInitializerProvider != null;
    this.analyticsInitializerProvider = analyticsInitializerProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert secondStringProvider != null;
    this.secondStringProvider = secondStringProvider;
    assert installationIdRegistrarProvider != null;
    this.installationIdRegistrarProvider = installationIdRegistrarProvider;
  }

  public static MembersInjector<LoggedInActivity> create(
      Provider<IxdavelRepository> ixdavelRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider,
      Provider<AnalyticsInitializer> analyticsInitializerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<String> stringProvider,
      Provider<String> secondStringProvider,
      Provider<InstallationIdRegistrar> installationIdRegistrarProvider) {
    // The static factory follows the constructor's argument order; the two String providers share
    // a type, so their order alone decides which placement field each fills.
    return new LoggedInActivityInjector(
        ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider, analyticsInitializerProvider, dataStoreProvider, stringProvider, secondStringProvider, installationIdRegistrarProvider);
  }

  @Override
  public void injectMembers(LoggedInActivity instance) {
    // The null check happens before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first; an exception from any provider's get stops injection and
    // leaves later fields unset.
    BaseActivityInjector.injectSessionRepository(instance, ixdavelRepositoryProvider);
    BaseActivityInjector.injectRequestManager(instance, analyticsTrackerProvider);
    BaseActivityInjector.injectSessionCleaner(instance, checkOfferStatusSchedulerProvider);
    BaseActivityInjector.injectCreditManager(instance, analyticsInitializerProvider);
    // ixdavelRepositoryProvider was already used for sessionRepository, so it is asked again here;
    // both fields hold the same object only if that binding is scoped.
    instance.apiService = ixdavelRepositoryProvider.get();
    instance.dataManager = dataStoreProvider.get();
    // The first String provider goes to the rewarded placement and the second to the
    // watch-and-play placement.
    instance.aerservRewardedPlacement = stringProvider.get();
    instance.aerservWatchAndPlayPlacement = secondStringProvider.get();
    // In the same way, analyticsInitializerProvider feeds both creditManager and offerRepository.
    instance.offerRepository = analyticsInitializerProvider.get();
    instance.appLifecycleTracker = installationIdRegistrarProvider.get();
  }

  /**
   * Each static setter calls get on the provider passed in, and none checks the instance for null.
   */
  public static void injectApiService(LoggedInActivity instance, Provider<IxdavelRepository> ixdavelRepositoryProvider) {
    instance.apiService = ixdavelRepositoryProvider.get();
  }

  public static void injectDataManager(LoggedInActivity instance, Provider<DataStore> dataStoreProvider) {
    instance.dataManager = dataStoreProvider.get();
  }

  public static void injectAerservRewardedPlacement(LoggedInActivity instance, Provider<String> stringProvider) {
    instance.aerservRewardedPlacement = stringProvider.get();
  }

  public static void injectAerservWatchAndPlayPlacement(LoggedInActivity instance, Provider<String> secondStringProvider) {
    instance.aerservWatchAndPlayPlacement = secondStringProvider.get();
  }

  public static void injectOfferRepository(LoggedInActivity instance, Provider<AnalyticsInitializer> analyticsInitializerProvider) {
    instance.offerRepository = analyticsInitializerProvider.get();
  }

  public static void injectAppLifecycleTracker(LoggedInActivity instance, Provider<InstallationIdRegistrar> installationIdRegistrarProvider) {
    instance.appLifecycleTracker = installationIdRegistrarProvider.get();
  }
}
