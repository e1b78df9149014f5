package com.ixdavel.android.app.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAccountEndpointFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideAccountEndpointFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideAccountEndpoint(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {
    return new NetworkModule_ProvideAccountEndpointFactory(module);
  }
}
