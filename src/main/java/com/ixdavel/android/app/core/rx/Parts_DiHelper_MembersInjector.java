/*
 * Dagger members injector for Parts.DiHelper. It holds a Provider of the background Scheduler and
 * writes the provider's value into the helper's field. injectMembers rejects a null instance with
 * NullPointerException. The static injectBackgroundScheduler assigns the field directly without
 * that check. create is a static factory that does the same as the constructor.
 */
package com.ixdavel.android.app.core.rx;

import com.ixdavel.android.app.core.rx.Parts.DiHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class Parts_DiHelper_MembersInjector implements MembersInjector<DiHelper> {
  private final Provider<Scheduler> backgroundSchedulerProvider;

  public Parts_DiHelper_MembersInjector(Provider<Scheduler> backgroundSchedulerProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later,
    // when get is called.
    assert backgroundSchedulerProvider != null;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  public static MembersInjector<DiHelper> create(Provider<Scheduler> backgroundSchedulerProvider) {
    return new Parts_DiHelper_MembersInjector(backgroundSchedulerProvider);
  }

  @Override
  public void injectMembers(DiHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection. Because Parts builds a new DiHelper per
    // application, the binding's scope decides whether streams share one scheduler.
    instance.backgroundScheduler = backgroundSchedulerProvider.get();
  }

  public static void injectBackgroundScheduler(
      DiHelper instance, Provider<Scheduler> backgroundSchedulerProvider) {
    instance.backgroundScheduler = backgroundSchedulerProvider.get();
  }
}
