/*
 * Injects RedeemActivity one layer of its hierarchy at a time: base-activity, then
 * logged-in-activity, then credit-badge-activity members through their injector helpers, and then
 * RedeemActivity's own two fields. Eight providers feed fourteen steps. ixdavelRepositoryProvider
 * is used twice, dataStoreProvider three times and analyticsInitializerProvider four times. Each
 * step either calls get() or passes the provider on, so repeated uses share one object only if the
 * binding returns the same one.
 */
package unnamed;

import com.ixdavel.android.app.ui.redeem.RedeemActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemActivityMembersInjector implements MembersInjector<RedeemActivity> {
  private final Provider<IxdavelRepository> ixdavelRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider;

  private final Provider<AnalyticsInitializer> analyticsInitializerProvider;

  private final Provider<DataStore> dataStoreProvider;

  /**
   * The two String providers are told apart only by their position in the arguments. Swapping them
   * would compile and would swap the two placement values.
   */
  private final Provider<String> firstStringFieldProvider;

  private final Provider<String> secondStringFieldProvider;

  private final Provider<InstallationIdRegistrar> installationIdRegistrarProvider;

  public RedeemActivityMembersInjector(
      Provider<IxdavelRepository> ixdavelRepositoryProvider, 
      Provider<AnalyticsTracker> analyticsTrackerProvider, 
      Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider, 
      Provider<AnalyticsInitializer> analyticsInitializerProvider, 
      Provider<DataStore> dataStoreProvider, 
      Provider<String> firstStringFieldProvider, 
      Provider<String> secondStringFieldProvider, 
      Provider<InstallationIdRegistrar> installationIdRegistrarProvider) {  
    // These run only with Java assertions enabled; null providers are otherwise kept.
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
    assert firstStringFieldProvider != null;
    this.firstStringFieldProvider = firstStringFieldProvider;
    assert secondStringFieldProvider != null;
    this.secondStringFieldProvider = secondStringFieldProvider;
    assert installationIdRegistrarProvider != null;
    this.installationIdRegistrarProvider = installationIdRegistrarProvider;
  }

  public static MembersInjector<RedeemActivity> create(
      Provider<IxdavelRepository> ixdavelRepositoryProvider, 
      Provider<AnalyticsTracker> analyticsTrackerProvider, 
      Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider, 
      Provider<AnalyticsInitializer> analyticsInitializerProvider, 
      Provider<DataStore> dataStoreProvider, 
      Provider<String> firstStringFieldProvider, 
      Provider<String> secondStringFieldProvider, 
      Provider<InstallationIdRegistrar> installationIdRegistrarProvider) {
    // The arguments go on in constructor order, so callers must use that same order.
    return new RedeemActivityMembersInjector(ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider, analyticsInitializerProvider, dataStoreProvider, firstStringFieldProvider, secondStringFieldProvider, installationIdRegistrarProvider);
  }

  @Override
  public void injectMembers(RedeemActivity instance) {
    if (instance == null) {
      // A null activity fails here, before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection goes from the top of the hierarchy down: base, logged-in, credit-badge, then own
    // fields.
    BaseActivityInjector.injectSessionRepository(instance, ixdavelRepositoryProvider);
    BaseActivityInjector.injectRequestManager(instance, analyticsTrackerProvider);
    BaseActivityInjector.injectSessionCleaner(instance, checkOfferStatusSchedulerProvider);
    BaseActivityInjector.injectCreditManager(instance, analyticsInitializerProvider);
    LoggedInActivityInjector.injectApiService(instance, ixdavelRepositoryProvider);
    LoggedInActivityInjector.injectDataManager(instance, dataStoreProvider);
    // The first String provider feeds the rewarded placement and the second the watch-and-play
    // placement.
    LoggedInActivityInjector.injectAerservRewardedPlacement(instance, firstStringFieldProvider);
    LoggedInActivityInjector.injectAerservWatchAndPlayPlacement(instance, secondStringFieldProvider);
    LoggedInActivityInjector.injectOfferRepository(instance, analyticsInitializerProvider);
    LoggedInActivityInjector.injectAppLifecycleTracker(instance, installationIdRegistrarProvider);
    // This credit-badge layer gets the DataStore and AnalyticsInitializer providers that the
    // earlier layers also use.
    CreditBadgeActivityInjector.injectProfileRepository(instance, dataStoreProvider);
    CreditBadgeActivityInjector.injectAnalyticsInitializer(instance, analyticsInitializerProvider);
    // session comes from the DataStore binding and appConfig from the AnalyticsInitializer
    // binding, whatever their names say.
    instance.session = dataStoreProvider.get();
    instance.appConfig = analyticsInitializerProvider.get();
  }

}
