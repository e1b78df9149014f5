/*
 * Field-injects an existing IxdavelPushService by writing four fields from four providers. The
 * repository goes into apiService, the DataStore into pushSettings, Gson into gson and AppSettings
 * into pushPreferences. Field names differ from provider names, so the mapping follows types, not
 * names.
 */
package unnamed;

import com.google.gson.Gson;
import com.ixdavel.android.app.core.push.IxdavelPushService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IxdavelPushServiceMembersInjector implements MembersInjector<IxdavelPushService> {
  private final Provider<IxdavelRepository> userApiProvider;

  private final Provider<DataStore> sessionStoreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppSettings> configProvider;

  public IxdavelPushServiceMembersInjector(
      Provider<IxdavelRepository> userApiProvider,
      Provider<DataStore> sessionStoreProvider,
      Provider<Gson> gsonProvider,
      Provider<AppSettings> configProvider) {
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<IxdavelPushService> create(
      Provider<IxdavelRepository> userApiProvider,
      Provider<DataStore> sessionStoreProvider,
      Provider<Gson> gsonProvider,
      Provider<AppSettings> configProvider) {
    return new IxdavelPushServiceMembersInjector(
        userApiProvider, sessionStoreProvider, gsonProvider, configProvider);
  }

  @Override
  public void injectMembers(IxdavelPushService instance) {
    // A null service is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked one at a time in this order. If one throws, the fields written before it
    // stay set and the later ones keep their old values.
    instance.apiService = userApiProvider.get();
    instance.pushSettings = sessionStoreProvider.get();
    instance.gson = gsonProvider.get();
    instance.pushPreferences = configProvider.get();
  }
}
