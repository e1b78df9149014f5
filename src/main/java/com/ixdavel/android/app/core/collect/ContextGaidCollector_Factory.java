/*
 * A Dagger factory that creates a new ContextGaidCollector on every get() call, using the
 * Application its provider returns at that moment. create is a static shorthand for the
 * constructor.
 */
package com.ixdavel.android.app.core.collect;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextGaidCollector_Factory implements Factory<ContextGaidCollector> {
  private final Provider<Application> applicationProvider;

  public ContextGaidCollector_Factory(Provider<Application> applicationProvider) {
    // This check runs only when Java assertions are enabled, so otherwise a null provider fails
    // later, inside get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContextGaidCollector get() {
    return new ContextGaidCollector(applicationProvider.get());
  }

  public static Factory<ContextGaidCollector> create(Provider<Application> applicationProvider) {
    return new ContextGaidCollector_Factory(applicationProvider);
  }
}
