/*
 * Supplies the OkHttpClient by fetching a builder from its provider on each get and handing it to
 * NetworkModule.provideClient. It keeps no result of its own, so a single shared client depends on
 * whatever wrapper caches this factory.
 */
package com.ixdavel.android.app.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public NetworkModule_ProvideClientFactory(
      NetworkModule module, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    assert module != null;
    this.module = module;
    assert clientBuilderProvider != null;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // checkNotNull turns a null result into a NullPointerException with this message rather than
    // passing null on.
    return Preconditions.checkNotNull(
        module.provideClient(clientBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new NetworkModule_ProvideClientFactory(module, clientBuilderProvider);
  }
}
