/*
 * Dagger factory for the background scheduler. Each get() fetches the thread list from its
 * provider and passes it to CoreModule.provideBackgroundScheduler, which picks the next thread in
 * the rotation. Nothing is cached here, so every get() moves the shared cursor one step.
 */
package com.ixdavel.android.app.core;

import com.ixdavel.android.app.core.internal.BackgroundThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import rx.Scheduler;

public final class CoreModule_ProvideBackgroundSchedulerFactory implements Factory<Scheduler> {
  private final CoreModule module;
  private final Provider<List<BackgroundThread>> threadsProvider;

  public CoreModule_ProvideBackgroundSchedulerFactory(
      CoreModule module, Provider<List<BackgroundThread>> threadsProvider) {
    assert module != null;
    this.module = module;
    assert threadsProvider != null;
    this.threadsProvider = threadsProvider;
  }

  @Override
  public Scheduler get() {
    // A null from the module becomes a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.provideBackgroundScheduler(threadsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(
      CoreModule module, Provider<List<BackgroundThread>> threadsProvider) {
    return new CoreModule_ProvideBackgroundSchedulerFactory(module, threadsProvider);
  }
}
