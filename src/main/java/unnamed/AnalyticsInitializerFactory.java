package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsInitializer, constructor injection only, with no members injector.
 * Each get() builds a new instance. That starts a new handler thread and registers another profile
 * observer, so the component must cache the result.
 */
public final class AnalyticsInitializerFactory
    implements Factory<AnalyticsInitializer> {
  private final Provider<ClickAnalytics> homeLoggerProvider;
  private final Provider<ImpressionAnalytics> shareLoggerProvider;
  private final Provider<OffersPresenter> offersLoggerProvider;
  private final Provider<DialogAnalytics> inviteLoggerProvider;
  private final Provider<RateUsPresenter> rateUsLoggerProvider;
  private final Provider<ExitAnalytics> referralLoggerProvider;
  private final Provider<ScreenTrackingPresenter> screenTrackerProvider;
  private final Provider<InstallAnalytics> giftLoggerProvider;
  private final Provider<ConversionAnalytics> promoLoggerProvider;
  private final Provider<UserStore> sessionStateProvider;
  private final Provider<AnalyticsTracker> dataManagerProvider;
  private final Provider<AppSettings> featureFlagsProvider;
  /**
   * Fills the constructor's DataStore parameter. It is used there only to register the profile
   * observer and is not kept.
   */
  private final Provider<DataStore> appManagerProvider;
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsInitializerFactory(
      Provider<ClickAnalytics> homeLoggerProvider,
      Provider<ImpressionAnalytics> shareLoggerProvider,
      Provider<OffersPresenter> offersLoggerProvider,
      Provider<DialogAnalytics> inviteLoggerProvider,
      Provider<RateUsPresenter> rateUsLoggerProvider,
      Provider<ExitAnalytics> referralLoggerProvider,
      Provider<ScreenTrackingPresenter> screenTrackerProvider,
      Provider<InstallAnalytics> giftLoggerProvider,
      Provider<ConversionAnalytics> promoLoggerProvider,
      Provider<UserStore> sessionStateProvider,
      Provider<AnalyticsTracker> dataManagerProvider,
      Provider<AppSettings> featureFlagsProvider,
      Provider<DataStore> appManagerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider fails later,
    // inside get().
    assert homeLoggerProvider != null;
    this.homeLoggerProvider = homeLoggerProvider;
    assert shareLoggerProvider != null;
    this.shareLoggerProvider = shareLoggerProvider;
    assert offersLoggerProvider != null;
    this.offersLoggerProvider = offersLoggerProvider;
    assert inviteLoggerProvider != null;
    this.inviteLoggerProvider = inviteLoggerProvider;
    assert rateUsLoggerProvider != null;
    this.rateUsLoggerProvider = rateUsLoggerProvider;
    assert referralLoggerProvider != null;
    this.referralLoggerProvider = referralLoggerProvider;
    assert screenTrackerProvider != null;
    this.screenTrackerProvider = screenTrackerProvider;
    assert giftLoggerProvider != null;
    this.giftLoggerProvider = giftLoggerProvider;
    assert promoLoggerProvider != null;
    this.promoLoggerProvider = promoLoggerProvider;
    assert sessionStateProvider != null;
    this.sessionStateProvider = sessionStateProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsInitializer get() {
    // All fourteen parameter types differ, so arguments in the wrong order fail to compile instead
    // of swapping dependencies. Every provider is resolved on each call.
    return new AnalyticsInitializer(
        homeLoggerProvider.get(),
        shareLoggerProvider.get(),
        offersLoggerProvider.get(),
        inviteLoggerProvider.get(),
        rateUsLoggerProvider.get(),
        referralLoggerProvider.get(),
        screenTrackerProvider.get(),
        giftLoggerProvider.get(),
        promoLoggerProvider.get(),
        sessionStateProvider.get(),
        dataManagerProvider.get(),
        featureFlagsProvider.get(),
        appManagerProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static Factory<AnalyticsInitializer> create(
      Provider<ClickAnalytics> homeLoggerProvider,
      Provider<ImpressionAnalytics> shareLoggerProvider,
      Provider<OffersPresenter> offersLoggerProvider,
      Provider<DialogAnalytics> inviteLoggerProvider,
      Provider<RateUsPresenter> rateUsLoggerProvider,
      Provider<ExitAnalytics> referralLoggerProvider,
      Provider<ScreenTrackingPresenter> screenTrackerProvider,
      Provider<InstallAnalytics> giftLoggerProvider,
      Provider<ConversionAnalytics> promoLoggerProvider,
      Provider<UserStore> sessionStateProvider,
      Provider<AnalyticsTracker> dataManagerProvider,
      Provider<AppSettings> featureFlagsProvider,
      Provider<DataStore> appManagerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsInitializerFactory(
        homeLoggerProvider,
        shareLoggerProvider,
        offersLoggerProvider,
        inviteLoggerProvider,
        rateUsLoggerProvider,
        referralLoggerProvider,
        screenTrackerProvider,
        giftLoggerProvider,
        promoLoggerProvider,
        sessionStateProvider,
        dataManagerProvider,
        featureFlagsProvider,
        appManagerProvider,
        analyticsProvider);
  }
}
