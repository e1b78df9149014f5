package com.ixdavel.android.app.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideVideoEndpointFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideVideoEndpointFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideVideoEndpoint(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new NetworkModule_ProvideVideoEndpointFactory(module);
  }
}
