/*
 * Builds ClickAnalytics objects for Dagger. get delegates to newInstance, which pulls a
 * FirebaseAnalytics, an AnalyticsTracker and an AppSettings from their providers, passes them to
 * the constructor, and then runs the members injector on the new object. The factory keeps no
 * instance, so every get call builds a fresh one.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class ClickAnalyticsFactory implements Factory<ClickAnalytics> {
  /**
   * Set to true in the static block, so each assert in the constructor passes at once and null
   * arguments are stored without a check.
   */
  private static final boolean assertionsDisabled;

  private final MembersInjector<ClickAnalytics> membersInjector;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<AnalyticsTracker> eventTrackerProvider;

  private final Provider<AppSettings> settingsProvider;

  static {
    assertionsDisabled = true;
  }

  @Override
  public ClickAnalytics get() {
    return newInstance();
  }

  public ClickAnalyticsFactory(
      MembersInjector<ClickAnalytics> membersInjector,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsTracker> eventTrackerProvider,
      Provider<AppSettings> settingsProvider) {
    assert assertionsDisabled || membersInjector != null;
    this.membersInjector = membersInjector;
    assert assertionsDisabled || analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert assertionsDisabled || eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert assertionsDisabled || settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  /**
   * The providers are asked in constructor-argument order. MembersInjectors.injectMembers hands
   * the object to the injector and returns that same object.
   */
  public ClickAnalytics newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ClickAnalytics(
            analyticsProvider.get(), eventTrackerProvider.get(), settingsProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor and returns the result typed as the Factory
   * interface.
   */
  public static Factory<ClickAnalytics> create(
      MembersInjector<ClickAnalytics> membersInjector,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsTracker> eventTrackerProvider,
      Provider<AppSettings> settingsProvider) {
    return new ClickAnalyticsFactory(
        membersInjector, analyticsProvider, eventTrackerProvider, settingsProvider);
  }
}
