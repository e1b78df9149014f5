/*
 * Dagger members injector for TimedOfferDialog. It keeps six providers, runs the base-class
 * injection with the AnalyticsInitializer provider, then assigns each dialog field. Five fields
 * get a value from get(), and apkHandler receives the provider itself. The same
 * AnalyticsInitializer provider therefore serves both the base-class field and the dialog's
 * appComponent field.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimedOfferMembersInjector implements MembersInjector<TimedOfferDialog> {
  private final Provider<AnalyticsInitializer> appComponent;

  private final Provider<IxdavelRepository> analyticsTracker;

  private final Provider<DataStore> offerRepository;

  private final Provider<ApkHandler> apkHandler;

  private final Provider<CustomSchemeWebViewClient> installTracker;

  private final Provider<TimedOffersClickUrlHelper> installLauncher;

  public TimedOfferMembersInjector(
      Provider<AnalyticsInitializer> appComponent,
      Provider<IxdavelRepository> analyticsTracker,
      Provider<DataStore> offerRepository,
      Provider<ApkHandler> apkHandler,
      Provider<CustomSchemeWebViewClient> installTracker,
      Provider<TimedOffersClickUrlHelper> installLauncher) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // throws NullPointerException when injectMembers calls get() on it.
    assert appComponent != null;
    this.appComponent = appComponent;
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
    assert offerRepository != null;
    this.offerRepository = offerRepository;
    assert apkHandler != null;
    this.apkHandler = apkHandler;
    assert installTracker != null;
    this.installTracker = installTracker;
    assert installLauncher != null;
    this.installLauncher = installLauncher;
  }

  /**
   * Static factory that behaves the same as the public constructor.
   */
  public static MembersInjector<TimedOfferDialog> create(
      Provider<AnalyticsInitializer> appComponent,
      Provider<IxdavelRepository> analyticsTracker,
      Provider<DataStore> offerRepository,
      Provider<ApkHandler> apkHandler,
      Provider<CustomSchemeWebViewClient> installTracker,
      Provider<TimedOffersClickUrlHelper> installLauncher) {
    return new TimedOfferMembersInjector(
        appComponent, analyticsTracker, offerRepository, apkHandler, installTracker, installLauncher);
  }

  @Override
  public void injectMembers(TimedOfferDialog instance) {
    // Injecting into null fails fast with a message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is injected first, then the subclass fields, so subclass values are
    // written last.
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, appComponent);
    instance.analyticsTracker = analyticsTracker.get();
    instance.offerRepository = offerRepository.get();
    instance.appComponent = appComponent.get();
    // Only this field takes the provider object, so the dialog resolves an ApkHandler lazily on
    // each get().
    instance.apkHandler = apkHandler;
    instance.installTracker = installTracker.get();
    instance.installLauncher = installLauncher.get();
  }
}
