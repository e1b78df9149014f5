/*
 * Injects GiftsActivity one layer of its hierarchy at a time: base-activity members through
 * BaseActivityInjector, then logged-in-activity members through LoggedInActivityInjector, then the
 * two fields GiftsActivity declares itself. Eight providers feed twelve steps, so some are reused.
 * ixdavelRepositoryProvider is used twice, dataStoreProvider twice and
 * analyticsInitializerProvider three times. Each step either calls get() or passes the provider
 * on, so those steps share one object only if the binding gives the same one back. The constructor
 * and create take the providers in the same fixed order.
 */
package unnamed;

import com.ixdavel.android.app.ui.redeem.GiftsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftsActivityMembersInjector implements MembersInjector<GiftsActivity> {
  private final Provider<IxdavelRepository> ixdavelRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider;

  private final Provider<AnalyticsInitializer> analyticsInitializerProvider;

  private final Provider<DataStore> dataStoreProvider;

  /**
   * Both String providers have the same type, so only their position tells them apart. Swapping
   * the two arguments would still compile and would swap the values given to the two placement
   * fields.
   */
  private final Provider<String> firstStringFieldProvider;

  private final Provider<String> secondStringFieldProvider;

  private final Provider<InstallationIdRegistrar> installationIdRegistrarProvider;

  public GiftsActivityMembersInjector(
      Provider<IxdavelRepository> ixdavelRepositoryProvider, 
      Provider<AnalyticsTracker> analyticsTrackerProvider, 
      Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider, 
      Provider<AnalyticsInitializer> analyticsInitializerProvider, 
      Provider<DataStore> dataStoreProvider, 
      Provider<String> firstStringFieldProvider, 
      Provider<String> secondStringFieldProvider, 
      Provider<InstallationIdRegistrar> installationIdRegistrarProvider) {  
    // These run only with Java assertions enabled; otherwise null providers are accepted without a
    // check.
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

  /**
   * Passes the providers on in constructor order, which must match the order the caller uses.
   */
  public static MembersInjector<GiftsActivity> create(
      Provider<IxdavelRepository> ixdavelRepositoryProvider, 
      Provider<AnalyticsTracker> analyticsTrackerProvider, 
      Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider, 
      Provider<AnalyticsInitializer> analyticsInitializerProvider, 
      Provider<DataStore> dataStoreProvider, 
      Provider<String> firstStringFieldProvider, 
      Provider<String> secondStringFieldProvider, 
      Provider<InstallationIdRegistrar> installationIdRegistrarProvider) {
    return new GiftsActivityMembersInjector(ixdavelRepositoryProvider, analyticsTrackerProvider, checkOfferStatusSchedulerProvider, analyticsInitializerProvider, dataStoreProvider, firstStringFieldProvider, secondStringFieldProvider, installationIdRegistrarProvider);
  }

  @Override
  public void injectMembers(GiftsActivity instance) {
    if (instance == null) {
      // A null activity fails here, before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before subclass members, and the BaseActivity steps come
    // first.
    BaseActivityInjector.injectSessionRepository(instance, ixdavelRepositoryProvider);
    BaseActivityInjector.injectRequestManager(instance, analyticsTrackerProvider);
    BaseActivityInjector.injectSessionCleaner(instance, checkOfferStatusSchedulerProvider);
    BaseActivityInjector.injectCreditManager(instance, analyticsInitializerProvider);
    LoggedInActivityInjector.injectApiService(instance, ixdavelRepositoryProvider);
    LoggedInActivityInjector.injectDataManager(instance, dataStoreProvider);
    // The first String provider goes to the rewarded placement and the second, on the next line,
    // to the watch-and-play placement.
    LoggedInActivityInjector.injectAerservRewardedPlacement(instance, firstStringFieldProvider);
    LoggedInActivityInjector.injectAerservWatchAndPlayPlacement(instance, secondStringFieldProvider);
    LoggedInActivityInjector.injectOfferRepository(instance, analyticsInitializerProvider);
    LoggedInActivityInjector.injectAppLifecycleTracker(instance, installationIdRegistrarProvider);
    // session is filled from the DataStore binding and appConfig from the AnalyticsInitializer
    // binding, whatever their names suggest.
    instance.session = dataStoreProvider.get();
    instance.appConfig = analyticsInitializerProvider.get();
  }

}
