/*
 * Dagger members injector for SharingStatsActivity. It stores eight providers, and injectMembers
 * passes them first to BaseActivityInjector, then to LoggedInActivityInjector, and finally assigns
 * the activity's own sessionManager and analytics fields. Several providers serve more than one
 * target, so a single binding feeds multiple injection points. createInjector is a plain factory
 * over the public constructor.
 */
package unnamed;

import com.ixdavel.android.app.ui.share.SharingStatsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharingStatsActivityMembersInjector implements MembersInjector<SharingStatsActivity> {
  /**
   * Each provider is routed by its generic type, not its name. sharingStatsBus feeds the
   * session-repository and API-service setters. analyticsProvider feeds the credit-manager and
   * offer-repository setters and the analytics field. profileProvider feeds the data-manager
   * setter and sessionManager.
   */
  private final Provider<IxdavelRepository> sharingStatsBus;

  private final Provider<AnalyticsTracker> sharingStatsRepository;

  private final Provider<CheckOfferStatusScheduler> viewModelProvider;

  private final Provider<AnalyticsInitializer> analyticsProvider;

  private final Provider<DataStore> profileProvider;

  /**
   * The two String providers differ only by position, so swapping them in a constructor or
   * createInjector call still compiles and silently exchanges the two placement values.
   */
  private final Provider<String> shareUrlProvider;

  private final Provider<String> shareTokenProvider;

  private final Provider<InstallationIdRegistrar> networkProvider;

  public SharingStatsActivityMembersInjector(
      Provider<IxdavelRepository> sharingStatsBus,
      Provider<AnalyticsTracker> sharingStatsRepository,
      Provider<CheckOfferStatusScheduler> viewModelProvider,
      Provider<AnalyticsInitializer> analyticsProvider,
      Provider<DataStore> profileProvider,
      Provider<String> shareUrlProvider,
      Provider<String> shareTokenProvider,
      Provider<InstallationIdRegistrar> networkProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is kept and
    // fails later, when injectMembers or the helpers it calls use it.
    assert sharingStatsBus != null;
    this.sharingStatsBus = sharingStatsBus;
    assert sharingStatsRepository != null;
    this.sharingStatsRepository = sharingStatsRepository;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert shareUrlProvider != null;
    this.shareUrlProvider = shareUrlProvider;
    assert shareTokenProvider != null;
    this.shareTokenProvider = shareTokenProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<SharingStatsActivity> createInjector(
      Provider<IxdavelRepository> sharingStatsBus,
      Provider<AnalyticsTracker> sharingStatsRepository,
      Provider<CheckOfferStatusScheduler> viewModelProvider,
      Provider<AnalyticsInitializer> analyticsProvider,
      Provider<DataStore> profileProvider,
      Provider<String> shareUrlProvider,
      Provider<String> shareTokenProvider,
      Provider<InstallationIdRegistrar> networkProvider) {
    return new SharingStatsActivityMembersInjector(
        sharingStatsBus,
        sharingStatsRepository,
        viewModelProvider,
        analyticsProvider,
        profileProvider,
        shareUrlProvider,
        shareTokenProvider,
        networkProvider);
  }

  @Override
  public void injectMembers(SharingStatsActivity sharingStatsActivity) {
    if (sharingStatsActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is base activity setters, then logged-in activity setters, then direct fields. The
    // direct fields take fresh get() results, so whether they match what the helpers received
    // depends on provider scoping.
    BaseActivityInjector.injectSessionRepository(sharingStatsActivity, sharingStatsBus);
    BaseActivityInjector.injectRequestManager(sharingStatsActivity, sharingStatsRepository);
    BaseActivityInjector.injectSessionCleaner(sharingStatsActivity, viewModelProvider);
    BaseActivityInjector.injectCreditManager(sharingStatsActivity, analyticsProvider);
    LoggedInActivityInjector.injectApiService(sharingStatsActivity, sharingStatsBus);
    LoggedInActivityInjector.injectDataManager(sharingStatsActivity, profileProvider);
    LoggedInActivityInjector.injectAerservRewardedPlacement(sharingStatsActivity, shareUrlProvider);
    LoggedInActivityInjector.injectAerservWatchAndPlayPlacement(sharingStatsActivity, shareTokenProvider);
    LoggedInActivityInjector.injectOfferRepository(sharingStatsActivity, analyticsProvider);
    LoggedInActivityInjector.injectAppLifecycleTracker(sharingStatsActivity, networkProvider);
    sharingStatsActivity.sessionManager = profileProvider.get();
    sharingStatsActivity.analytics = analyticsProvider.get();
  }
}
