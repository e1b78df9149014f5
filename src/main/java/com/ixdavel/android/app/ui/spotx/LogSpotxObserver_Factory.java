/*
 * Dagger factory that builds a LogSpotxObserver from a Gson provider.
 */
package com.ixdavel.android.app.ui.spotx;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogSpotxObserver_Factory implements Factory<LogSpotxObserver> {
  private final Provider<Gson> gsonProvider;

  public LogSpotxObserver_Factory(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LogSpotxObserver get() {
    // Asks the provider for a Gson each time get is called, then builds a new observer around it.
    return new LogSpotxObserver(gsonProvider.get());
  }

  public static Factory<LogSpotxObserver> create(Provider<Gson> gsonProvider) {
    return new LogSpotxObserver_Factory(gsonProvider);
  }
}
