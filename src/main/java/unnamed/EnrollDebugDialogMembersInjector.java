package unnamed;

import com.google.gson.Gson;
import com.ixdavel.android.core.network.IxdavelService;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Fills the debug dialog's fields and, first, the tracker of BaseDialogBuilder.
 */
public final class EnrollDebugDialogMembersInjector implements MembersInjector<EnrollDebugDialog> {
  private final Provider<AnalyticsInitializer> trackerProvider;
  private final Provider<IxdavelRepository> sessionStoreProvider;
  private final Provider<IxdavelService> serviceProvider;
  private final Provider<DataStore> tokenStoreProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<AppSettings> urlSettingsProvider;
  private final Provider<RealmConfiguration> realmConfigurationProvider;
  private final Provider<DeviceInfoProvider> deviceInfoSourceProvider;

  public EnrollDebugDialogMembersInjector(Provider<AnalyticsInitializer> trackerProvider,
      Provider<IxdavelRepository> sessionStoreProvider, Provider<IxdavelService> serviceProvider,
      Provider<DataStore> tokenStoreProvider, Provider<Gson> gsonProvider,
      Provider<AppSettings> urlSettingsProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<DeviceInfoProvider> deviceInfoSourceProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert tokenStoreProvider != null;
    this.tokenStoreProvider = tokenStoreProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert urlSettingsProvider != null;
    this.urlSettingsProvider = urlSettingsProvider;
    assert realmConfigurationProvider != null;
    this.realmConfigurationProvider = realmConfigurationProvider;
    assert deviceInfoSourceProvider != null;
    this.deviceInfoSourceProvider = deviceInfoSourceProvider;
  }

  public static MembersInjector<EnrollDebugDialog> create(
      Provider<AnalyticsInitializer> trackerProvider,
      Provider<IxdavelRepository> sessionStoreProvider, Provider<IxdavelService> serviceProvider,
      Provider<DataStore> tokenStoreProvider, Provider<Gson> gsonProvider,
      Provider<AppSettings> urlSettingsProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<DeviceInfoProvider> deviceInfoSourceProvider) {
    return new EnrollDebugDialogMembersInjector(trackerProvider, sessionStoreProvider,
        serviceProvider, tokenStoreProvider, gsonProvider, urlSettingsProvider,
        realmConfigurationProvider, deviceInfoSourceProvider);
  }

  @Override
  public void injectMembers(EnrollDebugDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, trackerProvider);
    instance.sessionStore = sessionStoreProvider.get();
    instance.service = serviceProvider.get();
    instance.tokenStore = tokenStoreProvider.get();
    instance.gson = gsonProvider.get();
    instance.urlSettings = urlSettingsProvider.get();
    instance.realmConfiguration = realmConfigurationProvider.get();
    instance.deviceInfoSource = deviceInfoSourceProvider.get();
  }
}
