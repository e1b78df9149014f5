/*
 * A Dagger factory that builds a new ContextDeviceInfoCollector on every get() call. It pulls the
 * Application, ShareTokenPref and ContextGaidCollector from their providers at that moment, not
 * when the factory is built. The static create method is only a shorthand for the constructor.
 */
package com.ixdavel.android.app.core.collect;

import android.app.Application;

import com.ixdavel.android.app.core.db.prefs.ShareTokenPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextDeviceInfoCollector_Factory implements Factory<ContextDeviceInfoCollector> {
  private final Provider<Application> applicationProvider;

  private final Provider<ShareTokenPref> shareTokenPrefProvider;

  private final Provider<ContextGaidCollector> contextGaidCollectorProvider;

  public ContextDeviceInfoCollector_Factory(
      Provider<Application> applicationProvider,
      Provider<ShareTokenPref> shareTokenPrefProvider,
      Provider<ContextGaidCollector> contextGaidCollectorProvider) {
    // These null checks are Java assert statements, so they fire only when assertions are enabled
    // at run time. Otherwise a null provider fails later, inside get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert shareTokenPrefProvider != null;
    this.shareTokenPrefProvider = shareTokenPrefProvider;
    assert contextGaidCollectorProvider != null;
    this.contextGaidCollectorProvider = contextGaidCollectorProvider;
  }

  @Override
  public ContextDeviceInfoCollector get() {
    // Every provider is queried on each call, so the providers decide whether the dependency
    // instances are shared.
    return new ContextDeviceInfoCollector(applicationProvider.get(), shareTokenPrefProvider.get(), contextGaidCollectorProvider.get());
  }

  public static Factory<ContextDeviceInfoCollector> create(
      Provider<Application> applicationProvider,
      Provider<ShareTokenPref> shareTokenPrefProvider,
      Provider<ContextGaidCollector> contextGaidCollectorProvider) {
    return new ContextDeviceInfoCollector_Factory(applicationProvider, shareTokenPrefProvider, contextGaidCollectorProvider);
  }
}
