package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get() builds a new ScreenTrackingPresenter from the three providers, then
 * hands it to the members injector before returning it.
 */
public final class ScreenTrackingPresenterFactory
    implements Factory<ScreenTrackingPresenter> {
  private final MembersInjector<ScreenTrackingPresenter> membersInjector;
  private final Provider<FirebaseAnalytics> analyticsProvider;
  private final Provider<AnalyticsTracker> dataManagerProvider;
  private final Provider<AppSettings> featureFlagsProvider;

  public ScreenTrackingPresenterFactory(
      MembersInjector<ScreenTrackingPresenter> membersInjector,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsTracker> dataManagerProvider,
      Provider<AppSettings> featureFlagsProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ScreenTrackingPresenter get() {
    // Providers are called on every get(), so keeping one instance is left to the component's
    // singleton scope.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ScreenTrackingPresenter(
            analyticsProvider.get(),
            dataManagerProvider.get(),
            featureFlagsProvider.get()));
  }

  public static Factory<ScreenTrackingPresenter> create(
      MembersInjector<ScreenTrackingPresenter> membersInjector,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsTracker> dataManagerProvider,
      Provider<AppSettings> featureFlagsProvider) {
    return new ScreenTrackingPresenterFactory(
        membersInjector, analyticsProvider, dataManagerProvider, featureFlagsProvider);
  }
}
