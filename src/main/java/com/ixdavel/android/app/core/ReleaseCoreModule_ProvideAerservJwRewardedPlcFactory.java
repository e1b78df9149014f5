/*
 * Dagger factory that hands out ReleaseCoreModule's rewarded string. Nothing is stored here; each
 * get() asks the module again.
 */
package com.ixdavel.android.app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseCoreModule_ProvideAerservJwRewardedPlcFactory implements Factory<String> {
  private final ReleaseCoreModule module;

  public ReleaseCoreModule_ProvideAerservJwRewardedPlcFactory(ReleaseCoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // A null from the module would raise a NullPointerException with this message. The current
    // literal never triggers it.
    return Preconditions.checkNotNull(
        module.provideAerservJwRewardedPlc(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ReleaseCoreModule module) {
    return new ReleaseCoreModule_ProvideAerservJwRewardedPlcFactory(module);
  }
}
