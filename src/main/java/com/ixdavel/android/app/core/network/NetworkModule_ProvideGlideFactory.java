/*
 * Supplies Glide by resolving the application and the OkHttpClient from their providers and
 * passing both to NetworkModule.provideGlide. Every get repeats the registration call on the
 * process-wide Glide, so a caching wrapper is what keeps this to one call.
 */
package com.ixdavel.android.app.core.network;

import android.app.Application;

import com.bumptech.glide.Glide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideGlideFactory implements Factory<Glide> {
  private final NetworkModule module;

  private final Provider<Application> appProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideGlideFactory(
      NetworkModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Glide get() {
    // The application is fetched before the client. Resolving the client can in turn build the
    // client builder, and with it the user-agent interceptor and cache.
    return Preconditions.checkNotNull(
        module.provideGlide(appProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Glide> create(
      NetworkModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideGlideFactory(module, appProvider, clientProvider);
  }
}
