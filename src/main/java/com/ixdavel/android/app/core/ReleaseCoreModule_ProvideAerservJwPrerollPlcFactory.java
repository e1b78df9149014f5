/*
 * Dagger factory that returns ReleaseCoreModule's fixed preroll string for its @Named key. get()
 * calls the module each time and checks the result for null.
 */
package com.ixdavel.android.app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseCoreModule_ProvideAerservJwPrerollPlcFactory implements Factory<String> {
  private final ReleaseCoreModule module;

  public ReleaseCoreModule_ProvideAerservJwPrerollPlcFactory(ReleaseCoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // The module returns a literal, so this check never fires.
    return Preconditions.checkNotNull(
        module.provideAerservJwPrerollPlc(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ReleaseCoreModule module) {
    return new ReleaseCoreModule_ProvideAerservJwPrerollPlcFactory(module);
  }
}
