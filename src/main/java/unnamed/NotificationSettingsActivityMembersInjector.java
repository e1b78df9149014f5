/*
 * Dagger members injector for NotificationSettingsActivity. It stores nine providers and, in
 * injectFields, passes them to BaseActivityInjector and then LoggedInActivityInjector helpers for
 * inherited fields, before setting the activity's own session, appConfig and
 * notificationSettingsFragment fields. Several providers serve more than one field:
 * accountProvider two, trackerProvider four and settingsRepositoryProvider two.
 */
package unnamed;

import com.ixdavel.android.app.ui.notifications.NotificationSettingsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsActivityMembersInjector
    implements MembersInjector {
  private final Provider<IxdavelRepository> accountProvider;
  private final Provider<AnalyticsTracker> cacheProvider;
  private final Provider<CheckOfferStatusScheduler> bridgeProvider;
  private final Provider<AnalyticsInitializer> trackerProvider;
  private final Provider<DataStore> settingsRepositoryProvider;
  private final Provider<String> apiKeyProvider;
  private final Provider<String> apiSecretProvider;
  private final Provider<InstallationIdRegistrar> presenterProvider;
  private final Provider<BaseFragment> parentActivityProvider;

  @Override
  public void injectMembers(Object instance) {
    // Passing any object that is not a NotificationSettingsActivity throws ClassCastException
    // here.
    injectFields((NotificationSettingsActivity) instance);
  }

  public NotificationSettingsActivityMembersInjector(
      Provider<IxdavelRepository> super$accountProvider,
      Provider<AnalyticsTracker> super$cacheProvider,
      Provider<CheckOfferStatusScheduler> super$bridgeProvider,
      Provider<AnalyticsInitializer> super$trackerProvider,
      Provider<DataStore> superSettingsRepositoryProvider,
      Provider<String> superApiKeyProvider,
      Provider<String> superApiSecretProvider,
      Provider<InstallationIdRegistrar> superPresenterProvider,
      Provider<BaseFragment> superParentActivityProvider) {
    super();
    // These asserts are checked only when Java assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException when injectFields calls it.
    assert super$accountProvider != null;
    this.accountProvider = super$accountProvider;
    assert super$cacheProvider != null;
    this.cacheProvider = super$cacheProvider;
    assert super$bridgeProvider != null;
    this.bridgeProvider = super$bridgeProvider;
    assert super$trackerProvider != null;
    this.trackerProvider = super$trackerProvider;
    assert superSettingsRepositoryProvider != null;
    this.settingsRepositoryProvider = superSettingsRepositoryProvider;
    assert superApiKeyProvider != null;
    this.apiKeyProvider = superApiKeyProvider;
    assert superApiSecretProvider != null;
    this.apiSecretProvider = superApiSecretProvider;
    assert superPresenterProvider != null;
    this.presenterProvider = superPresenterProvider;
    assert superParentActivityProvider != null;
    this.parentActivityProvider = superParentActivityProvider;
  }

  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<IxdavelRepository> super$accountProvider,
      Provider<AnalyticsTracker> super$cacheProvider,
      Provider<CheckOfferStatusScheduler> super$bridgeProvider,
      Provider<AnalyticsInitializer> super$trackerProvider,
      Provider<DataStore> superSettingsRepositoryProvider,
      Provider<String> superApiKeyProvider,
      Provider<String> superApiSecretProvider,
      Provider<InstallationIdRegistrar> superPresenterProvider,
      Provider<BaseFragment> superParentActivityProvider) {
    // Argument order must match the constructor exactly: apiKey and apiSecret are both
    // Provider<String>, so swapping them would still compile and fill the wrong placement fields.
    return new NotificationSettingsActivityMembersInjector(
        super$accountProvider, super$cacheProvider, super$bridgeProvider, super$trackerProvider, superSettingsRepositoryProvider, superApiKeyProvider, superApiSecretProvider, superPresenterProvider, superParentActivityProvider);
  }

  public void injectFields(NotificationSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared highest in the hierarchy are set first, then the logged-in-activity ones,
    // then this activity's own.
    BaseActivityInjector.injectSessionRepository(instance, accountProvider);
    BaseActivityInjector.injectRequestManager(instance, cacheProvider);
    BaseActivityInjector.injectSessionCleaner(instance, bridgeProvider);
    BaseActivityInjector.injectCreditManager(instance, trackerProvider);
    // accountProvider is used a second time here, after the session repository above.
    LoggedInActivityInjector.injectApiService(instance, accountProvider);
    LoggedInActivityInjector.injectDataManager(instance, settingsRepositoryProvider);
    // Only position tells the two String providers apart: the first fills the rewarded placement,
    // the second the watch-and-play placement.
    LoggedInActivityInjector.injectAerservRewardedPlacement(instance, apiKeyProvider);
    LoggedInActivityInjector.injectAerservWatchAndPlayPlacement(instance, apiSecretProvider);
    // trackerProvider serves four fields: tracker and credit manager above, offer repository here
    // and appConfig below.
    LoggedInActivityInjector.injectOfferRepository(instance, trackerProvider);
    LoggedInActivityInjector.injectAppLifecycleTracker(instance, presenterProvider);
    // settingsRepositoryProvider also fed the data manager; each get may or may not return the
    // same object, depending on the binding's scope.
    instance.session = settingsRepositoryProvider.get();
    instance.appConfig = trackerProvider.get();
    // Filled from the provider declared for BaseFragment.
    instance.notificationSettingsFragment = parentActivityProvider.get();
  }
}
