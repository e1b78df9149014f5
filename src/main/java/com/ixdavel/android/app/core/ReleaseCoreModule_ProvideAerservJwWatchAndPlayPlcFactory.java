/*
 * Dagger factory for the watch-and-play string. Each get() delegates to ReleaseCoreModule, which
 * returns the same literal as the rewarded binding.
 */
package com.ixdavel.android.app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseCoreModule_ProvideAerservJwWatchAndPlayPlcFactory implements Factory<String> {
  private final ReleaseCoreModule module;

  public ReleaseCoreModule_ProvideAerservJwWatchAndPlayPlcFactory(ReleaseCoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // Because this is its own factory and key, its value can change without affecting the rewarded
    // binding.
    return Preconditions.checkNotNull(
        module.provideAerservJwWatchAndPlayPlc(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ReleaseCoreModule module) {
    return new ReleaseCoreModule_ProvideAerservJwWatchAndPlayPlcFactory(module);
  }
}
