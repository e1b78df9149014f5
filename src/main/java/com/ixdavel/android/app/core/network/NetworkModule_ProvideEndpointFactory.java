package com.ixdavel.android.app.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEndpointFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideEndpointFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideEndpoint(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new NetworkModule_ProvideEndpointFactory(module);
  }
}
