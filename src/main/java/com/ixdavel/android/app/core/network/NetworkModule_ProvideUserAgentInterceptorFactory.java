package com.ixdavel.android.app.core.network;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class NetworkModule_ProvideUserAgentInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;
  private final Provider<Application> appProvider;

  public NetworkModule_ProvideUserAgentInterceptorFactory(NetworkModule module, Provider<Application> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideUserAgentInterceptor(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetworkModule module, Provider<Application> appProvider) {
    return new NetworkModule_ProvideUserAgentInterceptorFactory(module, appProvider);
  }
}
