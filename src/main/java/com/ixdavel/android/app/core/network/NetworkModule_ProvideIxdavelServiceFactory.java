/*
 * Calls NetworkModule.provideIxdavelService with a builder taken from its provider each time get
 * runs. This class does no caching, so every call builds another Retrofit and another service
 * proxy.
 */
package com.ixdavel.android.app.core.network;

import com.ixdavel.android.core.network.IxdavelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies IxdavelService. The builder passed in should be the one named restAdapterBuilder, since
 * a bare Provider carries no qualifier.
 */
public final class NetworkModule_ProvideIxdavelServiceFactory implements Factory<IxdavelService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideIxdavelServiceFactory(
      NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, in get.
    assert module != null;
    this.module = module;
    assert retrofitBuilderProvider != null;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public IxdavelService get() {
    // A null service is turned into a NullPointerException with this message instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(
        module.provideIxdavelService(retrofitBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IxdavelService> create(
      NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideIxdavelServiceFactory(module, retrofitBuilderProvider);
  }
}
