/*
 * Supplies the OkHttpClient.Builder by resolving the application and the user-agent interceptor
 * and passing both to ReleaseNetworkModule.provideOkHttpClientBuilder. That method adds the
 * interceptor and tries to attach a disk cache under the app cache directory.
 * NetworkModule.provideClient then builds the shared client from the result.
 */
package com.ixdavel.android.app.core.network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ReleaseNetworkModule_ProvideOkHttpClientBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  private final ReleaseNetworkModule module;

  private final Provider<Application> appProvider;

  /**
   * This provider is unqualified, but the module method is declared for the interceptor named
   * userAgentInterceptor; passing any other Interceptor would not be caught here.
   */
  private final Provider<Interceptor> userAgentInterceptorProvider;

  public ReleaseNetworkModule_ProvideOkHttpClientBuilderFactory(
      ReleaseNetworkModule module,
      Provider<Application> appProvider,
      Provider<Interceptor> userAgentInterceptorProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert userAgentInterceptorProvider != null;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The application is resolved before the interceptor, and resolving the interceptor reads
    // package info for the version. A builder without a cache is still returned when cache setup
    // fails, so null arises only if the module itself returns it.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBuilder(
            appProvider.get(), userAgentInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(
      ReleaseNetworkModule module,
      Provider<Application> appProvider,
      Provider<Interceptor> userAgentInterceptorProvider) {
    return new ReleaseNetworkModule_ProvideOkHttpClientBuilderFactory(
        module, appProvider, userAgentInterceptorProvider);
  }
}
