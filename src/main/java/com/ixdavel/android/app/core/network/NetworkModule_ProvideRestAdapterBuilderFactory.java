/*
 * Builds the main Retrofit.Builder from a URL provider and a client provider via
 * NetworkModule.provideRestAdapterBuilder. The URL should come from the baseUrl binding, since a
 * plain Provider<String> carries no qualifier and any endpoint string would be accepted.
 */
package com.ixdavel.android.app.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRestAdapterBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<String> urlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRestAdapterBuilderFactory(
      NetworkModule module,
      Provider<String> urlProvider,
      Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert urlProvider != null;
    this.urlProvider = urlProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Each get returns a new mutable builder. With api host "h", the builder's base URL is
    // "h/api/consumer/v0/", and null is refused with this message.
    return Preconditions.checkNotNull(
        module.provideRestAdapterBuilder(urlProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(
      NetworkModule module,
      Provider<String> urlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRestAdapterBuilderFactory(module, urlProvider, clientProvider);
  }
}
