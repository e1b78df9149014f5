/*
 * Dagger members injector for BaseActivity: it holds four providers and, on injectMembers, takes
 * one object from each and assigns it to the activity's matching field. The static inject methods
 * do the same assignment one field at a time. The injectors of subclasses such as LoggedInActivity
 * and CreditBadgeActivity reuse them to fill the inherited fields before their own.
 */
package unnamed;

import com.ixdavel.android.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityInjector
    implements MembersInjector<BaseActivity> {
  private Provider<IxdavelRepository> ixdavelRepositoryProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider;
  private Provider<AnalyticsInitializer> analyticsInitializerProvider;

  public BaseActivityInjector(Provider<IxdavelRepository> ixdavelRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider,
      Provider<AnalyticsInitializer> analyticsInitializerProvider) {
    this.ixdavelRepositoryProvider = ixdavelRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.checkOfferStatusSchedulerProvider = checkOfferStatusSchedulerProvider;
    this.analyticsInitializerProvider = analyticsInitializerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<IxdavelRepository> ixdavelRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider,
      Provider<AnalyticsInitializer> analyticsInitializerProvider) {
    return new BaseActivityInjector(ixdavelRepositoryProvider, analyticsTrackerProvider,
        checkOfferStatusSchedulerProvider, analyticsInitializerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs at injection time; whether it returns a fresh or a shared object depends on
    // the provider's binding, not on this class.
    instance.sessionRepository = ixdavelRepositoryProvider.get();
    instance.requestManager = analyticsTrackerProvider.get();
    instance.sessionCleaner = checkOfferStatusSchedulerProvider.get();
    instance.creditManager = analyticsInitializerProvider.get();
  }

  /**
   * The static per-field setters take the provider rather than a value, so the get happens here;
   * they skip the null check that injectMembers does.
   */
  public static void injectSessionRepository(BaseActivity instance, Provider<IxdavelRepository> ixdavelRepositoryProvider) {
    instance.sessionRepository = ixdavelRepositoryProvider.get();
  }

  public static void injectRequestManager(BaseActivity instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.requestManager = analyticsTrackerProvider.get();
  }

  public static void injectSessionCleaner(BaseActivity instance, Provider<CheckOfferStatusScheduler> checkOfferStatusSchedulerProvider) {
    instance.sessionCleaner = checkOfferStatusSchedulerProvider.get();
  }

  public static void injectCreditManager(BaseActivity instance, Provider<AnalyticsInitializer> analyticsInitializerProvider) {
    instance.creditManager = analyticsInitializerProvider.get();
  }
}
