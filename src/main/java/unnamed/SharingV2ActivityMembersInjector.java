/*
 * Dagger members injector for SharingV2Activity. It stores eight providers, and injectMembers
 * passes them to BaseActivityInjector, then LoggedInActivityInjector, then
 * CreditBadgeActivityInjector, and finally assigns the activity's own sessionManager and analytics
 * fields. Several providers serve more than one target, so a single binding feeds multiple
 * injection points. createInjector is a plain factory over the public constructor.
 */
package unnamed;

import com.ixdavel.android.app.ui.share.SharingV2Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharingV2ActivityMembersInjector implements MembersInjector<SharingV2Activity> {
  /**
   * Each provider is routed by its generic type, not its name. shareBus feeds the
   * session-repository and API-service setters. analyticsProvider feeds the credit-manager,
   * offer-repository and badge analytics setters plus the analytics field. profileProvider feeds
   * the data-manager and badge profile setters plus sessionManager.
   */
  private final Provider<IxdavelRepository> shareBus;

  private final Provider<AnalyticsTracker> shareRepository;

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

  public SharingV2ActivityMembersInjector(
      Provider<IxdavelRepository> shareBus,
      Provider<AnalyticsTracker> shareRepository,
      Provider<CheckOfferStatusScheduler> viewModelProvider,
      Provider<AnalyticsInitializer> analyticsProvider,
      Provider<DataStore> profileProvider,
      Provider<String> shareUrlProvider,
      Provider<String> shareTokenProvider,
      Provider<InstallationIdRegistrar> networkProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is kept and
    // fails later, when injectMembers or the helpers it calls use it.
    assert shareBus != null;
    this.shareBus = shareBus;
    assert shareRepository != null;
    this.shareRepository = shareRepository;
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

  public static MembersInjector<SharingV2Activity> createInjector(
      Provider<IxdavelRepository> shareBus,
      Provider<AnalyticsTracker> shareRepository,
      Provider<CheckOfferStatusScheduler> viewModelProvider,
      Provider<AnalyticsInitializer> analyticsProvider,
      Provider<DataStore> profileProvider,
      Provider<String> shareUrlProvider,
      Provider<String> shareTokenProvider,
      Provider<InstallationIdRegistrar> networkProvider) {
    return new SharingV2ActivityMembersInjector(
        shareBus,
        shareRepository,
        viewModelProvider,
        analyticsProvider,
        profileProvider,
        shareUrlProvider,
        shareTokenProvider,
        networkProvider);
  }

  @Override
  public void injectMembers(SharingV2Activity sharingV2Activity) {
    if (sharingV2Activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectSessionRepository(sharingV2Activity, shareBus);
    BaseActivityInjector.injectRequestManager(sharingV2Activity, shareRepository);
    BaseActivityInjector.injectSessionCleaner(sharingV2Activity, viewModelProvider);
    BaseActivityInjector.injectCreditManager(sharingV2Activity, analyticsProvider);
    LoggedInActivityInjector.injectApiService(sharingV2Activity, shareBus);
    LoggedInActivityInjector.injectDataManager(sharingV2Activity, profileProvider);
    LoggedInActivityInjector.injectAerservRewardedPlacement(sharingV2Activity, shareUrlProvider);
    LoggedInActivityInjector.injectAerservWatchAndPlayPlacement(sharingV2Activity, shareTokenProvider);
    LoggedInActivityInjector.injectOfferRepository(sharingV2Activity, analyticsProvider);
    LoggedInActivityInjector.injectAppLifecycleTracker(sharingV2Activity, networkProvider);
    // The badge step reuses the profile and analytics providers already used above. It runs after
    // the logged-in setters and before the direct fields, which take fresh get() results whose
    // identity with earlier ones depends on provider scoping.
    CreditBadgeActivityInjector.injectProfileRepository(sharingV2Activity, profileProvider);
    CreditBadgeActivityInjector.injectAnalyticsInitializer(sharingV2Activity, analyticsProvider);
    sharingV2Activity.sessionManager = profileProvider.get();
    sharingV2Activity.analytics = analyticsProvider.get();
  }
}
