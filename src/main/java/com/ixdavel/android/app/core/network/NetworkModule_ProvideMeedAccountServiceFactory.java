/*
 * Produces MeedAccountService from a Retrofit.Builder supplied on each get. The module method
 * expects the builder named restAccountAdapterBuilder, whose base URL is the account host, but an
 * unqualified Provider cannot enforce that pairing here.
 */
package com.ixdavel.android.app.core.network;

import com.ixdavel.android.core.network.MeedAccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMeedAccountServiceFactory
    implements Factory<MeedAccountService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideMeedAccountServiceFactory(
      NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    assert module != null;
    this.module = module;
    assert retrofitBuilderProvider != null;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public MeedAccountService get() {
    // Every call builds a new Retrofit from whatever builder the provider returns, so a shared
    // service depends on caching outside this class.
    return Preconditions.checkNotNull(
        module.provideMeedAccountService(retrofitBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeedAccountService> create(
      NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideMeedAccountServiceFactory(module, retrofitBuilderProvider);
  }
}
