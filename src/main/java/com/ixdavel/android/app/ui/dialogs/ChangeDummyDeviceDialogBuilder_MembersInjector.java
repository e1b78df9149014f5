package com.ixdavel.android.app.ui.dialogs;

import com.google.gson.Gson;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.network.IxdavelService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeDummyDeviceDialogBuilder_MembersInjector implements MembersInjector<ChangeDummyDeviceDialogBuilder> {
  private final Provider<IxdavelApi> apiProvider;
  private final Provider<IxdavelService> serviceProvider;
  private final Provider<IxdavelDatabase> databaseProvider;
  private final Provider<Subscriptions> subscriptionsProvider;
  private final Provider<Gson> gsonProvider;
  /**
   * Both URL providers are plain Provider<String>, and only argument order tells them apart.
   * Swapping the last two constructor arguments would silently swap baseUrl and baseVideoUrl.
   */
  private final Provider<String> baseUrlProvider;
  private final Provider<String> baseVideoUrlProvider;

  public ChangeDummyDeviceDialogBuilder_MembersInjector(Provider<IxdavelApi> apiProvider, Provider<IxdavelService> serviceProvider,
      Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider, Provider<String> baseVideoUrlProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // inside injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert baseVideoUrlProvider != null;
    this.baseVideoUrlProvider = baseVideoUrlProvider;
  }

  public static MembersInjector<ChangeDummyDeviceDialogBuilder> create(Provider<IxdavelApi> apiProvider, Provider<IxdavelService> serviceProvider,
      Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionsProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider, Provider<String> baseVideoUrlProvider) {
    return new ChangeDummyDeviceDialogBuilder_MembersInjector(apiProvider, serviceProvider, databaseProvider, subscriptionsProvider, gsonProvider, baseUrlProvider, baseVideoUrlProvider);
  }

  @Override
  public void injectMembers(ChangeDummyDeviceDialogBuilder instance) {
    // A null instance fails immediately with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether builders share an object depends on each
    // provider's scope.
    instance.api = apiProvider.get();
    instance.service = serviceProvider.get();
    instance.database = databaseProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.gson = gsonProvider.get();
    instance.baseUrl = baseUrlProvider.get();
    instance.baseVideoUrl = baseVideoUrlProvider.get();
  }

  /**
   * Single-field setters. Unlike injectMembers, they do not check the instance for null.
   */
  public static void injectApi(ChangeDummyDeviceDialogBuilder instance, Provider<IxdavelApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectService(ChangeDummyDeviceDialogBuilder instance, Provider<IxdavelService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectDatabase(ChangeDummyDeviceDialogBuilder instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectSubscriptions(ChangeDummyDeviceDialogBuilder instance, Provider<Subscriptions> subscriptionsProvider) {
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectGson(ChangeDummyDeviceDialogBuilder instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectBaseUrl(ChangeDummyDeviceDialogBuilder instance, Provider<String> baseUrlProvider) {
    instance.baseUrl = baseUrlProvider.get();
  }

  public static void injectBaseVideoUrl(ChangeDummyDeviceDialogBuilder instance, Provider<String> baseVideoUrlProvider) {
    instance.baseVideoUrl = baseVideoUrlProvider.get();
  }
}
