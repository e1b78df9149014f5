/*
 * Dagger factory for the preroll channel string. It is fetched from ReleaseCoreModule on each
 * get(), with no caching.
 */
package com.ixdavel.android.app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseCoreModule_ProvideSpotXPrerollChannelFactory implements Factory<String> {
  private final ReleaseCoreModule module;

  public ReleaseCoreModule_ProvideSpotXPrerollChannelFactory(ReleaseCoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // The module returns a constant literal, so the null check passes on every call.
    return Preconditions.checkNotNull(
        module.provideSpotXPrerollChannel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ReleaseCoreModule module) {
    return new ReleaseCoreModule_ProvideSpotXPrerollChannelFactory(module);
  }
}
