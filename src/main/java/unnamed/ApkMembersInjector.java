/*
 * Dagger members injector for OfferInstallDialog. It holds four providers, and in injectMembers it
 * first runs the base-class injection with the AnalyticsInitializer provider, then fills the
 * dialog's own fields from the other providers.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApkMembersInjector implements MembersInjector<OfferInstallDialog> {
  private final Provider<AnalyticsInitializer> tracker;

  private final Provider<IxdavelRepository> offerRepository;

  private final Provider<DataStore> bannerRepository;

  private final Provider<ApkHandler> apkHandler;

  public ApkMembersInjector(
      Provider<AnalyticsInitializer> tracker,
      Provider<IxdavelRepository> offerRepository,
      Provider<DataStore> bannerRepository,
      Provider<ApkHandler> apkHandler) {
    // These asserts run only when assertions are enabled; without them a null provider is stored
    // and throws NullPointerException on its first get().
    assert tracker != null;
    this.tracker = tracker;
    assert offerRepository != null;
    this.offerRepository = offerRepository;
    assert bannerRepository != null;
    this.bannerRepository = bannerRepository;
    assert apkHandler != null;
    this.apkHandler = apkHandler;
  }

  public static MembersInjector<OfferInstallDialog> create(
      Provider<AnalyticsInitializer> tracker,
      Provider<IxdavelRepository> offerRepository,
      Provider<DataStore> bannerRepository,
      Provider<ApkHandler> apkHandler) {
    return new ApkMembersInjector(tracker, offerRepository, bannerRepository, apkHandler);
  }

  @Override
  public void injectMembers(OfferInstallDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs before the subclass fields are assigned, so the dialog's own
    // fields are written last.
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, tracker);
    instance.sessionManager = offerRepository.get();
    instance.appRater = bannerRepository.get();
    instance.analyticsTracker = tracker.get();
    // The dialog receives the provider itself, not a value, so an ApkHandler is resolved only when
    // the dialog calls get().
    instance.trackerProvider = apkHandler;
  }
}
