/*
 * Dagger factory that exposes a ContextGaidCollector as the GaidCollector interface by passing it
 * through ReleaseCoreModule.provideGaidCollector.
 */
package com.ixdavel.android.app.core;

import com.ixdavel.android.app.core.collect.ContextGaidCollector;
import com.ixdavel.android.core.collect.GaidCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseCoreModule_ProvideGaidCollectorFactory implements Factory<GaidCollector> {
  private final ReleaseCoreModule module;
  /**
   * Supplies the concrete collector. Whether get() yields one shared object follows from this
   * provider's own scoping.
   */
  private final Provider<ContextGaidCollector> contextGaidCollectorProvider;

  public ReleaseCoreModule_ProvideGaidCollectorFactory(
      ReleaseCoreModule module,
      Provider<ContextGaidCollector> contextGaidCollectorProvider) {
    assert module != null;
    this.module = module;
    assert contextGaidCollectorProvider != null;
    this.contextGaidCollectorProvider = contextGaidCollectorProvider;
  }

  @Override
  public GaidCollector get() {
    // The module returns its argument unchanged, so this check only catches a null from the
    // provider, reported as a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGaidCollector(contextGaidCollectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GaidCollector> create(
      ReleaseCoreModule module,
      Provider<ContextGaidCollector> contextGaidCollectorProvider) {
    return new ReleaseCoreModule_ProvideGaidCollectorFactory(module, contextGaidCollectorProvider);
  }
}
