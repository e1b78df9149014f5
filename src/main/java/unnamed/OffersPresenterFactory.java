package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get() builds a new OffersPresenter from the three providers, then hands it
 * to the members injector before returning it.
 */
public final class OffersPresenterFactory implements Factory<OffersPresenter> {
  private final MembersInjector<OffersPresenter> membersInjector;
  private final Provider<FirebaseAnalytics> analyticsProvider;
  private final Provider<AnalyticsTracker> dataManagerProvider;
  private final Provider<AppSettings> featureFlagsProvider;

  public OffersPresenterFactory(
      MembersInjector<OffersPresenter> membersInjector,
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
  public OffersPresenter get() {
    // Providers are called on every get(), so the singleton scope must come from the component,
    // not from this factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OffersPresenter(
            analyticsProvider.get(),
            dataManagerProvider.get(),
            featureFlagsProvider.get()));
  }

  public static Factory<OffersPresenter> create(
      MembersInjector<OffersPresenter> membersInjector,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsTracker> dataManagerProvider,
      Provider<AppSettings> featureFlagsProvider) {
    return new OffersPresenterFactory(
        membersInjector, analyticsProvider, dataManagerProvider, featureFlagsProvider);
  }
}
