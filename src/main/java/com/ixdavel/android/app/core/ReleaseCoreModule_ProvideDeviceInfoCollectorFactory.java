/*
 * Dagger factory that binds DeviceInfoCollector to ContextDeviceInfoCollector. get() pulls an
 * instance from its provider and passes it through ReleaseCoreModule, which returns it as the
 * interface type.
 */
package com.ixdavel.android.app.core;

import com.ixdavel.android.app.core.collect.ContextDeviceInfoCollector;
import com.ixdavel.android.core.collect.DeviceInfoCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseCoreModule_ProvideDeviceInfoCollectorFactory implements Factory<DeviceInfoCollector> {
  private final ReleaseCoreModule module;
  /**
   * Creation and scoping of the concrete collector belong to this provider; the module adds
   * nothing.
   */
  private final Provider<ContextDeviceInfoCollector> contextDeviceInfoCollectorProvider;

  public ReleaseCoreModule_ProvideDeviceInfoCollectorFactory(
      ReleaseCoreModule module,
      Provider<ContextDeviceInfoCollector> contextDeviceInfoCollectorProvider) {
    assert module != null;
    this.module = module;
    assert contextDeviceInfoCollectorProvider != null;
    this.contextDeviceInfoCollectorProvider = contextDeviceInfoCollectorProvider;
  }

  @Override
  public DeviceInfoCollector get() {
    // Nothing is cached here, so the @Singleton on provideDeviceInfoCollector depends on the
    // wrapper. A null from the provider survives the pass-through and triggers this
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDeviceInfoCollector(contextDeviceInfoCollectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceInfoCollector> create(
      ReleaseCoreModule module,
      Provider<ContextDeviceInfoCollector> contextDeviceInfoCollectorProvider) {
    return new ReleaseCoreModule_ProvideDeviceInfoCollectorFactory(module, contextDeviceInfoCollectorProvider);
  }
}
