/*
 * Dagger members injector for CreditBadgeActivity that fills fields in class order. It sets the
 * four BaseActivity fields through BaseActivityInjector, the six LoggedInActivity fields through
 * LoggedInActivityInjector, and then its own two. Several providers feed more than one field, so
 * one provider is queried more than once per injection. Unlike the other injectors it has no
 * static create factory and no null asserts.
 */
package unnamed;

import com.ixdavel.android.app.ui.credits.CreditBadgeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditBadgeActivityInjector
    implements MembersInjector<CreditBadgeActivity> {
  private Provider<IxdavelRepository> ixdavelRepositoryProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider;
  private Provider<AnalyticsInitializer> analyticsInitializerProvider;
  private Provider<DataStore> dataStoreProvider;
  private Provider<String> stringProvider;
  private Provider<String> secondStringProvider;
  private Provider<InstallationIdRegistrar> installationIdRegistrarProvider;

  public CreditBadgeActivityInjector(
      Provider<IxdavelRepository> ixdavelRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider,
      Provider<AnalyticsInitializer> analyticsInitializerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<String> stringProvider,
      Provider<String> secondStringProvider,
      Provider<InstallationIdRegistrar> installationIdRegistrarProvider) {
    this.ixdavelRepositoryProvider = ixdavelRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.checkOfferStatusSchedulerProvider = checkOfferStatusSchedulerProvider;
    this.analyticsInitializerProvider = analyticsInitializerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.stringProvider = stringProvider;
    this.secondStringProvider = secondStringProvider;
    this.installationIdRegistrarProvider = installationIdRegistrarProvider;
  }

  @Override
  public void injectMembers(CreditBadgeActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reusing the superclass helpers keeps the inherited assignments in one place; a field added
    // to BaseActivity needs its helper called here as well as in LoggedInActivityInjector.
    BaseActivityInjector.injectSessionRepository(instance, ixdavelRepositoryProvider);
    BaseActivityInjector.injectRequestManager(instance, analyticsTrackerProvider);
    BaseActivityInjector.injectSessionCleaner(instance, checkOfferStatusSchedulerProvider);
    BaseActivityInjector.injectCreditManager(instance, analyticsInitializerProvider);
    // ixdavelRepositoryProvider already fed sessionRepository above, so it is queried twice; the
    // same holds for analyticsInitializerProvider and, below, dataStoreProvider.
    LoggedInActivityInjector.injectApiService(instance, ixdavelRepositoryProvider);
    LoggedInActivityInjector.injectDataManager(instance, dataStoreProvider);
    // The two String providers are told apart only by position, not type, so swapping the
    // constructor arguments silently swaps the two placement fields.
    LoggedInActivityInjector.injectAerservRewardedPlacement(instance, stringProvider);
    LoggedInActivityInjector.injectAerservWatchAndPlayPlacement(instance, secondStringProvider);
    LoggedInActivityInjector.injectOfferRepository(instance, analyticsInitializerProvider);
    LoggedInActivityInjector.injectAppLifecycleTracker(instance, installationIdRegistrarProvider);
    instance.profileRepository = dataStoreProvider.get();
    instance.analyticsInitializer = analyticsInitializerProvider.get();
  }

  /**
   * These static setters let a further subclass injector fill the two fields without an instance
   * of this class.
   */
  public static void injectProfileRepository(CreditBadgeActivity instance, Provider<DataStore> dataStoreProvider) {
    instance.profileRepository = dataStoreProvider.get();
  }

  public static void injectAnalyticsInitializer(CreditBadgeActivity instance, Provider<AnalyticsInitializer> analyticsInitializerProvider) {
    instance.analyticsInitializer = analyticsInitializerProvider.get();
  }
}
