package unnamed;

import com.ixdavel.android.app.ui.share.ShareAppActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ShareAppActivity with eight providers. injectMembers rejects a null
 * target, then fills fields level by level: BaseActivityInjector, LoggedInActivityInjector and
 * CreditBadgeActivityInjector, and last the activity's own sessionManager and analytics. Several
 * providers feed more than one field: repositoryProvider two, dataStoreProvider three and
 * initializerProvider four, each through its own call.
 */
public final class ShareAppActivityMembersInjector implements MembersInjector<ShareAppActivity> {
  private final Provider<IxdavelRepository> repositoryProvider;
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<CheckOfferStatusScheduler> schedulerProvider;
  private final Provider<AnalyticsInitializer> initializerProvider;
  private final Provider<DataStore> dataStoreProvider;
  /**
   * The two String providers differ only by their position in the argument list; swapping them in
   * create swaps the rewarded and watch-and-play placements, and the types do not catch it.
   */
  private final Provider<String> stringProvider;
  private final Provider<String> secondStringProvider;
  private final Provider<InstallationIdRegistrar> registrarProvider;

  public ShareAppActivityMembersInjector(
      Provider<IxdavelRepository> repositoryProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<CheckOfferStatusScheduler> schedulerProvider,
      Provider<AnalyticsInitializer> initializerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<String> stringProvider,
      Provider<String> secondStringProvider,
      Provider<InstallationIdRegistrar> registrarProvider) {
    // These null checks only run when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert initializerProvider != null;
    this.initializerProvider = initializerProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert secondStringProvider != null;
    this.secondStringProvider = secondStringProvider;
    assert registrarProvider != null;
    this.registrarProvider = registrarProvider;
  }

  public static MembersInjector<ShareAppActivity> create(
      Provider<IxdavelRepository> repositoryProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<CheckOfferStatusScheduler> schedulerProvider,
      Provider<AnalyticsInitializer> initializerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<String> stringProvider,
      Provider<String> secondStringProvider,
      Provider<InstallationIdRegistrar> registrarProvider) {
    return new ShareAppActivityMembersInjector(repositoryProvider, trackerProvider, schedulerProvider, initializerProvider, dataStoreProvider, stringProvider, secondStringProvider, registrarProvider);
  }

  @Override
  public void injectMembers(ShareAppActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity fields come first, then the logged-in activity fields, then the credit badge
    // ones.
    BaseActivityInjector.injectSessionRepository(instance, repositoryProvider);
    BaseActivityInjector.injectRequestManager(instance, trackerProvider);
    BaseActivityInjector.injectSessionCleaner(instance, schedulerProvider);
    BaseActivityInjector.injectCreditManager(instance, initializerProvider);
    LoggedInActivityInjector.injectApiService(instance, repositoryProvider);
    LoggedInActivityInjector.injectDataManager(instance, dataStoreProvider);
    // The first String provider goes to the rewarded placement and the second to the
    // watch-and-play placement.
    LoggedInActivityInjector.injectAerservRewardedPlacement(instance, stringProvider);
    LoggedInActivityInjector.injectAerservWatchAndPlayPlacement(instance, secondStringProvider);
    LoggedInActivityInjector.injectOfferRepository(instance, initializerProvider);
    LoggedInActivityInjector.injectAppLifecycleTracker(instance, registrarProvider);
    CreditBadgeActivityInjector.injectProfileRepository(instance, dataStoreProvider);
    CreditBadgeActivityInjector.injectAnalyticsInitializer(instance, initializerProvider);
    // The activity's own fields are set last, from providers already used above.
    instance.sessionManager = dataStoreProvider.get();
    instance.analytics = initializerProvider.get();
  }
}
