/*
 * Dagger factory for the main-thread scheduler, taken from CoreModule.provideUiScheduler, which
 * returns AndroidSchedulers.mainThread().
 */
package com.ixdavel.android.app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class CoreModule_ProvideUiSchedulerFactory implements Factory<Scheduler> {
  private final CoreModule module;

  public CoreModule_ProvideUiSchedulerFactory(CoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Unlike the background scheduler factory, repeated calls rotate nothing; every call asks for
    // the main-thread scheduler again.
    return Preconditions.checkNotNull(
        module.provideUiScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(CoreModule module) {
    return new CoreModule_ProvideUiSchedulerFactory(module);
  }
}
