/*
 * Creates ImpressionAnalytics for Dagger. get relies on newInstance, which takes a
 * FirebaseAnalytics, an AnalyticsTracker and an AppSettings from their providers, builds the
 * object, and runs the members injector on it. Nothing is cached, so each get call constructs a
 * separate instance.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class ImpressionAnalyticsFactory implements Factory<ImpressionAnalytics> {
  /**
   * True from the static block onward, so all four constructor asserts pass without testing their
   * arguments, and nulls are kept.
   */
  private static final boolean assertionsDisabled;

  private final MembersInjector<ImpressionAnalytics> membersInjector;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<AnalyticsTracker> eventTrackerProvider;

  private final Provider<AppSettings> settingsProvider;

  static {
    assertionsDisabled = true;
  }

  @Override
  public ImpressionAnalytics get() {
    return newInstance();
  }

  public ImpressionAnalyticsFactory(
      MembersInjector<ImpressionAnalytics> membersInjector,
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
   * The three providers are read in the order the constructor takes them. injectMembers then
   * injects into the new object and returns it.
   */
  public ImpressionAnalytics newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ImpressionAnalytics(
            analyticsProvider.get(), eventTrackerProvider.get(), settingsProvider.get()));
  }

  /**
   * Static factory method that only calls the constructor and returns the Factory interface type.
   */
  public static Factory<ImpressionAnalytics> create(
      MembersInjector<ImpressionAnalytics> membersInjector,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsTracker> eventTrackerProvider,
      Provider<AppSettings> settingsProvider) {
    return new ImpressionAnalyticsFactory(
        membersInjector, analyticsProvider, eventTrackerProvider, settingsProvider);
  }
}
