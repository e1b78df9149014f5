/*
 * Produces IxdavelVideoService by passing a builder from its provider to
 * NetworkModule.provideIxdavelVideoService on every get. Nothing is cached here, so repeated calls
 * each build a fresh Retrofit from that builder and a fresh proxy.
 */
package com.ixdavel.android.app.core.network;

import com.ixdavel.android.core.network.IxdavelVideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies IxdavelVideoService. The builder passed in should be the one named
 * restVideoAdapterBuilder, since a bare Provider carries no qualifier.
 */
public final class NetworkModule_ProvideIxdavelVideoServiceFactory
    implements Factory<IxdavelVideoService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideIxdavelVideoServiceFactory(
      NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    // These checks fire only with assertions enabled. Without them, a null argument surfaces as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert retrofitBuilderProvider != null;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public IxdavelVideoService get() {
    // The provider is resolved first, then the module builds and creates the service. A null
    // result becomes a NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        module.provideIxdavelVideoService(retrofitBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IxdavelVideoService> create(
      NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideIxdavelVideoServiceFactory(module, retrofitBuilderProvider);
  }
}
